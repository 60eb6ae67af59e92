/*
 * A base QR scanner screen that hands recognized codes and camera release to a view model supplied
 * by a subclass, then renders that model's output. initViews subscribes to two streams on the same
 * view model. The state stream toggles the info, error, loading and success views and picks which
 * camera preview to bind. The event stream sends parsed certificates or temporary certificate URLs
 * to the abstract callbacks. Codes enter through onQrRecognized, and the results come back through
 * these subscriptions.
 */
package sk.it.cert_core.features.qr

import app.certificate.flows.passv2.overview.observers.observeWith
import app.certificate.flows.passv2.overview.observers.observeWithFragment
import sk.it.cert_core.features.qr_reader.BaseViewModel
import sk.it.cert_core.features.qr_reader.QrScanEvent
import sk.it.cert_core.features.qr_reader.QrScanViewState
import app.ui.camera.scanner.ScannerTexts
import app.ui.view.extensions.setVisible
import java.lang.ref.WeakReference
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R
import sk.it.utils.StringResource

public abstract class AbstractQrReaderFragment() : Hilt_AbstractQrReaderFragment() {
    init {
        WeakReference<Any>(null)
        WeakReference<Any>(null)
    }

    /**
     * Single instance shared by state rendering, event dispatch, camera release and QR forwarding,
     * so all of them see the same scan session.
     */
    public abstract val fragmentViewModel: BaseViewModel

    abstract fun onCertificateParsed(data: Certificates)

    abstract fun onTemporaryCertUrl(temporaryCertUrl: String)

    override val onBackClick: () -> Unit
        get() = { activity?.onBackPressed() }

    override val onCloseClick: (() -> Unit)?
        get() = null

    override fun hasBottomInsets(): kotlin.Boolean = false

    override val viewState: ScannerTexts
        get() = ScannerTexts(
            StringResource.StringIdResource(R.string.QrScannerLoading),
            StringResource.StringIdResource(R.string.QrScanningCardText),
            StringResource.StringIdResource(R.string.QrScannerRecognized),
            StringResource.StringIdResource(R.string.QrScanningCameraNotInitialized)
        )

    override fun releaseCamera() {
        fragmentViewModel.releaseCamera()
    }

    public override fun initViews() {
        val stateViewModel = fragmentViewModel
        stateViewModel
            .stream(QrScanViewState::class)
            .observeWithFragment(this, { qrScanViewState ->
                fragmentBinding.groupInfo.setVisible(qrScanViewState.errorMessage == null)
                fragmentBinding.groupError.setVisible(qrScanViewState.errorMessage != null)
                fragmentBinding.errorText.setText(qrScanViewState.errorMessage)
                fragmentBinding.cvLoading.setVisible(qrScanViewState.isLoading)
                fragmentBinding.cvSuccess.setVisible(qrScanViewState.isSuccess)
                // Preview binding is chosen again on every emitted state, so a later state with a
                // different isCameraFallback switches between the two previews.
                if (qrScanViewState.isCameraFallback) {
                    this.bindCameraPreview()
                } else {
                    this.bindCameraProPreview()
                }
            }, {
                // Failures in the state stream are handed to the view model's log.
                stateViewModel.log(it)
            }, true)

        val eventViewModel = fragmentViewModel
        eventViewModel
            .eventStream(QrScanEvent::class)
            .observeWith(this, { event ->
                when (event) {
                    is QrScanEvent.CertificateParsed -> onCertificateParsed(event.certificate)
                    is QrScanEvent.TemporaryCertUrl -> onTemporaryCertUrl(event.temporaryCertUrl)
                }
            }, {
                // Failures in the event stream go to the same log as state-stream failures.
                eventViewModel.log(it)
            }, false)
    }

    /**
     * The full list of decoded strings is forwarded unchanged, even when one frame yields several
     * codes.
     */
    override fun onQrRecognized(recognizedQrCodes: List<String>) {
        fragmentViewModel.onQrRecognized(recognizedQrCodes)
    }
}
