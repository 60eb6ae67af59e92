/*
 * Reads a QR code from a gallery image and reports it through the view model, either as a
 * temporary-certificate link or as parsed certificates, with loading events on each side and most
 * failures turned into an error event.
 */
package app.flows.imageimport

import android.net.Uri
import android.webkit.URLUtil
import app.flows.passv2.overview.postOneTimeEvent
import app.ui.base.LoadingState
import kotlinx.coroutines.CancellationException
import sk.it.app.flows.image_import.ImageImportViewModel
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent

class GalleryImageSelectedAction(
    private val model: ImageImportViewModel,
    private val uri: Uri
) {

    suspend operator fun invoke() {
        model.postOneTimeEvent(LoadingState.LoadingEvent(true))
        try {
            val result = model.qrCodeInteractor.readQRCode(uri).firstOrNull() as String?
            if (!model.certificateParser.hasCertificates(result.orEmpty()) && URLUtil.isNetworkUrl(result)) {
                val flagEvent = ImageImportEvent.TemporaryCertScanned(result.orEmpty())
                model.emitCustomEvent(flagEvent)
            } else {
                val certs = if (result.isNullOrEmpty()) {
                    // Nothing could be read from the image
                    model.certificateParser.refreshCertificates("not_recognized")
                } else {
                    model.certificateParser.loadCertificates(result)
                }
                model.emitCustomEvent(ImageImportEvent.QrCodeScanned(certs))
            }
        } catch (ex: CancellationException) {
            // Rethrown so that coroutine cancellation propagates, which also skips the closing
            // loading event.
            throw ex
        } catch (ex: Exception) {
            model.postOneTimeEvent(LoadingState.ErrorEvent(model.errorHandler.handle(ex)))
        }
        // Reached after both success and a handled error.
        model.postOneTimeEvent(LoadingState.LoadingEvent(false))
    }
}
