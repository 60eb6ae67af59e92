/*
 * The base debug result screen. For each certificate in the abstract certificates set, it adds a
 * colored status line and a selectable pretty-printed JSON dump to one container and draws a QR
 * image of the raw certificate. The rescan button is wired when the view is created and defers to
 * the subclass's onRescanClicked. Subclasses supply the certificate set, and the base class calls
 * renderCertificates to fill the screen.
 */
package sk.it.cert_core.entities.debug.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import app.ui.layout.FragmentResultDebugBinding
import app.core.data.features.qr.QrGenerator
import app.certificate.util.viewBinding
import p.b.a.b.onClick
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R
import sk.it.utils.StringResource

abstract class BaseResultDebugFragment : Hilt_BaseResultDebugFragment<FragmentResultDebugBinding>() {
    abstract val certificates: Certificates

    abstract fun onRescanClicked()

    @Inject
    lateinit var qrGenerator: QrGenerator

    @Inject
    lateinit var moshi: Moshi

    override val fragmentBinding: FragmentResultDebugBinding by viewBinding(FragmentResultDebugBinding::bind)

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.btnRescan.setButtonTitle(StringResource.StringValueResource("Scan again"))
        fragmentBinding.btnRescan.onClick(clickScope) {
            onRescanClicked()
        }
    }

    override fun renderCertificates() {
        // The container is cleared first, so calling renderCertificates again replaces the old
        // rows instead of adding a second copy.
        fragmentBinding.llContainer.removeAllViews()
        certificates.certificates.forEach { certificate ->
            val bitmapUrl = qrGenerator.generate(certificate.rawCertificate)
            // Every pass writes to the same image view, so after the loop it holds the QR of the
            // last certificate; with two certificates, only the second one's code is shown.
            fragmentBinding.ivContentQr.setImageBitmap(bitmapUrl)
            val linearLayout = fragmentBinding.llContainer
            // Error gets a red line, while Recovery, Test and Vaccination get the same green line;
            // any other subtype gets no status line but still gets its JSON dump below.
            if (certificate is Certificate.Error) {
                linearLayout.addView(TextView(w0()).apply {
                    text = "Decoded the contents of the scanned code with errors."
                    setTextColor(Color.RED)
                })
            } else if (certificate is Certificate.Recovery) {
                linearLayout.addView(TextView(w0()).apply {
                    text = "Successfully decoded the contents of the scanned code."
                    setTextColor(Color.GREEN)
                })
            } else if (certificate is Certificate.Test) {
                linearLayout.addView(TextView(w0()).apply {
                    text = "Successfully decoded the contents of the scanned code."
                    setTextColor(Color.GREEN)
                })
            } else if (certificate is Certificate.Vaccination) {
                linearLayout.addView(TextView(w0()).apply {
                    text = "Successfully decoded the contents of the scanned code."
                    setTextColor(Color.GREEN)
                })
            }
            // Pretty-printed JSON dump of the decoded certificate
            val adapter: JsonAdapter<Any> = moshi.adapter(Any::class.java).indent("    ")

            // The adapter is typed as Any, so Moshi picks the serializer by the certificate's
            // runtime class and each subtype writes its own fields.
            val str = adapter.toJson(certificate)
            linearLayout.addView(TextView(w0()).apply {
                text = str
                // The dump is selectable so its text can be copied off the screen.
                setTextIsSelectable(true)
            })
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_result_debug
}
