/*
 * The two one-off scan results: parsed certificates, or a web address for a temporary certificate.
 */
package sk.it.cert_core.features.qr_reader

import app.ui.base.ActionMarker
import sk.it.cert_core.features.cert_parser.data.Certificates

sealed class QrScanEvent : ActionMarker {
    data class CertificateParsed(val certificate: Certificates) : QrScanEvent()
    data class TemporaryCertUrl(val temporaryCertUrl: String) : QrScanEvent()
}
