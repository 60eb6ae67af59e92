/*
 * Reader view model that keeps the base reader logic but always reports green-pass mode.
 */
package sk.it.app.flows.qr_import

import app.certificate.parser.CertificateSource
import sk.it.cert_core.features.qr_reader.BaseViewModel

class QrReaderGreenPassViewModel(private val certificateParser: CertificateSource) : BaseViewModel(certificateParser) {
    override fun isGreenPassMode(): Boolean = true
}
