/*
 * Maps a caught failure to the title and message of the error shown to the user, or to null when
 * nothing should be shown.
 */
package app.core.data.service.error

import app.core.common.service.error.ErrorHandler
import app.error.BiometricErrorInfo
import java.io.IOException
import kotlinx.coroutines.CancellationException
import sk.it.cert_core.api.server.ImportCertException
import sk.it.greenpass.R
import sk.it.utils.StringResource

class ErrorHandlerImpl : ErrorHandler {

    /**
     * Cancellation yields null. A failure that matches no branch shows its own message, or its
     * toString when that message is null.
     */
    override fun handle(throwable: Throwable): BiometricErrorInfo? = when (throwable) {
        is CancellationException -> null
        is ImportCertException -> when (throwable.httpErrorCode) {
            // 401 and 403 are read as unauthorized; any other code, such as 404 or 500, gets the
            // not-found texts.
            401, 403 -> BiometricErrorInfo(
                StringResource.StringIdResource(R.string.ErrorImportCertUnauthorizedTitle),
                StringResource.StringIdResource(R.string.ErrorImportCertUnauthorizedMessage),
            )
            else -> BiometricErrorInfo(
                StringResource.StringIdResource(R.string.ErrorImportCertNotFoundTitle),
                StringResource.StringIdResource(R.string.ErrorImportCertNotFoundMessage),
            )
        }
        is IOException -> BiometricErrorInfo(
            StringResource.StringIdResource(R.string.DialogNoInternetTitle),
            StringResource.StringIdResource(R.string.DialogNoInternetBody),
        )
        else -> BiometricErrorInfo(
            message = StringResource.StringValueResource(throwable.message ?: throwable.toString()),
        )
    }
}
