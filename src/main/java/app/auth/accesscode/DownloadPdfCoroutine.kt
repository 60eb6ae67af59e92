/*
 * Extension on AuthBaseViewModel that runs the PDF download through importCertApi, using the
 * access code as the suffix and the id from the PdfDownload auth type. The loading flag is
 * switched on first, and it is switched off before the result event or the error event is posted.
 */
package app.auth.accesscode

import app.ui.base.LoadingState
import app.cert.model.Identifier
import app.flows.passv2.overview.postOneTimeEvent
import kotlinx.coroutines.CancellationException
import sk.it.app.flows.auth.AuthType

/**
 * Downloads the PDF, posting loading, result and error events.
 */
internal suspend fun AuthBaseViewModel.downloadPdf(
    accessCode: String,
    credentials: Identifier,
    authType: AuthType.PdfDownload,
) {
    with(this) {
        this.postOneTimeEvent(LoadingState.LoadingEvent(true))
        try {
            importCertApi.downloadPdf(
                pdfId = authType.id,
                identifier = credentials,
                prefix = "SK",
                suffix = accessCode,
            )
            this.postOneTimeEvent(LoadingState.LoadingEvent(false))

            this.postOneTimeEvent(
                LoadingState.ResultState()
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops normally instead of the
            // cancellation being shown as a download error.
            throw e
        } catch (e: Exception) {
            this.postOneTimeEvent(LoadingState.LoadingEvent(false))
            this.postOneTimeEvent(LoadingState.ErrorEvent(errorHandler.handle(e)))
        }
    }
}
