/*
 * Debug QR screen that shows parsed certificates by navigating on with them as arguments.
 */
package sk.it.app.debug

import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.cert_parser.data.Certificates

@AndroidEntryPoint
class GreenPassQrDebugFragment : Hilt_GreenPassQrDebugFragment() {

    override fun showCertificates(data: Certificates) = navigate(CertificatesNavDirections(data))
}
