package sk.it.app.flows.image_import

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flows.imageimport.ImageImportEvent
import sk.it.arch.core.error.ErrorHandler
import sk.it.arch.mvi.StreamHolder
import sk.it.arch.mvi.viewmodel.ArchAppViewModel
import app.certificate.parser.CertificateSource
import app.cert.ui.QrCodeInteractor

@HiltViewModel
class ImageImportViewModel @Inject constructor(
    val qrCodeInteractor: QrCodeInteractor,
    val certificateParser: CertificateSource,
    val errorHandler: ErrorHandler
) : ArchAppViewModel<Unit>(Unit, false) {

    init {
        log(
            "Registering one time event for type: ${ImageImportEvent::class.java.simpleName}" +
                " in  ${ImageImportViewModel::class.java.simpleName}"
        )
        // Creates the one-time stream keyed by ImageImportEvent that the fragment observes for
        // navigation.
        eventFlows[ImageImportEvent::class] = StreamHolder()
    }
}
