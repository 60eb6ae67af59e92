package app.core.data.service

import android.content.Context
import app.cert.ui.CertErrorReporter
import app.config.remote.AppConfigHolder
import app.certificate.core.config.source.AppConfigSource
import app.core.data.service.certificates.CertificateStore
import app.core.security.checks.ErrorCollector
import app.trust.settings.TrustSettings
import kotlinx.coroutines.CancellationException
import sk.it.cert_core.entities.AppError

/**
 * The given errors come first, then the device checks, then missing signing keys; the first one
 * found that the user has not chosen to ignore is reported, ErrorNotFound when there is none.
 */
class CertErrorReporterImpl(
    private val context: Context,
    private val remoteConfig: AppConfigSource,
    private val config: AppConfigHolder,
    private val certificateStore: CertificateStore,
    private val errorCollector: ErrorCollector,
    private val trustSettings: TrustSettings,
) : CertErrorReporter {

    override suspend fun reportErrors(errors: List<AppError>): AppError =
        (errors + errorCollector.collectErrors(context))
            .firstOrNull { it !in trustSettings.ignoredAppErrors.ignoredErrors }
            ?: signingKeysError()
            ?: AppError.ErrorNotFound()

    private suspend fun signingKeysError(): AppError? = try {
        certificateStore.loadChain()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppError.OutDatedKeys()
    }
}
