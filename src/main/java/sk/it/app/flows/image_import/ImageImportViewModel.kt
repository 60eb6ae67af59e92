/*
 * ViewModel with a Unit state whose only added setup is the one-time ImageImportEvent stream that
 * the import screen observes through observeWith.
 */
package sk.it.app.flows.image_import

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flows.imageimport.ImageImportEvent
import app.core.common.service.error.ErrorHandler
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.StreamHolder
import app.certificate.parser.CertificateSource
import app.cert.ui.QrCodeInteractor

@HiltViewModel
class ImageImportViewModel @Inject constructor(
    val qrCodeInteractor: QrCodeInteractor,
    val certificateParser: CertificateSource,
    val errorHandler: ErrorHandler
) : ArchBaseViewModel<Unit>(Unit, false) {

    init {
        log(
            "Registering one time event for type: ${ImageImportEvent::class.java.simpleName}" +
                " in  ${ImageImportViewModel::class.java.simpleName}"
        )
        // Registered in init so that the stream keyed by the ImageImportEvent class is in place
        // from construction, before the fragment starts observing it.
        eventFlows[ImageImportEvent::class] = StreamHolder()
    }
}
