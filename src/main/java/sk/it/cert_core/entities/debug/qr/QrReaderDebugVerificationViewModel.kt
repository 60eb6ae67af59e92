/*
 * A view model that hands its certificate source to BaseViewModel and always reports verification
 * as disabled.
 */
package sk.it.cert_core.entities.debug.qr

import app.certificate.parser.CertificateSource
import p.a.c.i.i.BaseViewModel

class QrReaderDebugVerificationViewModel(val certificateParser: CertificateSource) : BaseViewModel(certificateParser) {
    override fun isVerificationEnabled(): Boolean {
        return false
    }
}
