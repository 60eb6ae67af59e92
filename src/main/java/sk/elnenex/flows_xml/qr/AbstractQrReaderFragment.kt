package sk.elnenex.flows_xml.qr

import android.os.Bundle
import android.view.View
import app.ui.camera.scanner.ScannerTexts
import sk.elnenex.flows_xml.databinding.FragmentQrReaderBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment
import sk.it.greenpass.R

/**
 * The QR scanner screen of the flows library: a camera preview, an info or error text and the
 * loading and success marks. Subclasses give the texts and the back and close actions, bind the
 * camera and receive the codes the camera recognises through onQrRecognized.
 *
 * Which preview is bound is kept in [boundPreview]; a host without a camera (a test) hands codes
 * to [onQrRecognized] itself.
 */
abstract class AbstractQrReaderFragment : ArchBusinessBaseViewBindingFragment<FragmentQrReaderBinding>() {

    enum class Preview { NONE, FALLBACK, PRO }

    override val fragmentBinding: FragmentQrReaderBinding
        get() = FragmentQrReaderBinding.bind(requireView())

    override fun getLayoutId(): Int = R.layout.fragment_qr_reader

    /** Runs when the toolbar's back button is pressed. */
    abstract val onBackClick: () -> Unit

    /** Runs when the close button is pressed; null hides the button. */
    abstract val onCloseClick: (() -> Unit)?

    /** The scanner's texts: loading, scanning hint, recognised, camera not initialised. */
    abstract val viewState: ScannerTexts

    /** Stops the camera and resets the scan, so the next code is handled again. */
    abstract fun releaseCamera()

    /** The codes the camera recognised in one frame. */
    abstract fun onQrRecognized(recognizedQrCodes: List<String>)

    var boundPreview: Preview = Preview.NONE
        private set

    /** Binds the basic camera preview, used where the advanced one is not available. */
    open fun bindCameraPreview() {
        boundPreview = Preview.FALLBACK
    }

    /** Binds the advanced camera preview. */
    open fun bindCameraProPreview() {
        boundPreview = Preview.PRO
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.btnBack.setOnClickListener { onBackClick() }
        val close = onCloseClick
        fragmentBinding.btnClose.visibility = if (close == null) View.GONE else View.VISIBLE
        fragmentBinding.btnClose.setOnClickListener { close?.invoke() }
        fragmentBinding.tvInfo.text = viewState.cardText.resolve(context)
    }

    override fun onDestroyView() {
        releaseCamera()
        boundPreview = Preview.NONE
        super.onDestroyView()
    }
}
