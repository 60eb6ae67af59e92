/*
 * The base fragment for the debug QR verification screen. It sends each parsed certificate set to
 * the abstract showCertificates hook. It opens any temporary certificate URL in an outside viewer
 * through an ACTION_VIEW intent. It supplies a QrReaderDebugVerificationViewModel as the screen's
 * view model.
 */
package sk.it.cert_core.entities.debug.qr

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import p.a.a.d.IntentHelper
import p.a.c.i.i.BaseViewModel
import sk.it.cert_core.features.cert_parser.data.Certificates

abstract class BaseQrReaderDebugVerificationFragment : Hilt_BaseQrReaderDebugVerificationFragment() {
    private val viewModelDelegate: QrReaderDebugVerificationViewModel by viewModels()
    override val fragmentViewModel: BaseViewModel
        get() = viewModelDelegate

    override fun onCertificateParsed(data: Certificates) {
        showCertificates(data)
    }

    override fun onTemporaryCertUrl(temporaryCertUrl: String) {
        // The URL is parsed without any check and started through IntentHelper with the host
        // activity.
        IntentHelper.startActivitySafely(
            Intent(Intent.ACTION_VIEW, Uri.parse(temporaryCertUrl)),
            hostActivity
        )
    }

    abstract fun showCertificates(data: Certificates)
}
