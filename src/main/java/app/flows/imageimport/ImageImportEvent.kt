/*
 * Events the image import screen acts on: a scanned temporary-certificate URL, or parsed
 * certificates from a QR code.
 */
package app.flows.imageimport

import app.ui.base.ActionMarker
import sk.it.cert_core.features.cert_parser.data.Certificates

sealed class ImageImportEvent : ActionMarker {
    data class TemporaryCertScanned(val url: String) : ImageImportEvent()
    data class QrCodeScanned(val certificates: Certificates) : ImageImportEvent()
}
