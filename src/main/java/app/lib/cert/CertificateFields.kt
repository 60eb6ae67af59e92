/*
 * Certificate helpers that pass straight to CertificateUtils, as top-level and extension
 * functions.
 */
package app.lib.cert

import app.certificate.util.CertificateUtils
import sk.it.cert_core.features.cert_parser.data.Certificate

fun countryOf(certificate: Certificate): String? = CertificateUtils.getCountry(certificate)

/**
 * The certificate's type in the form used for event tracking.
 */
fun Certificate.getEventTrackerType(): String = CertificateUtils.getTypeForEventTracker(this)

/**
 * This value when the condition holds, else null.
 */
fun <T> T.nullIfFalse(condition: Boolean): T? = CertificateUtils.nullIfFalse(this, condition)
