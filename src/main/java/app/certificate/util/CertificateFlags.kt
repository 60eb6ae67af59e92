/*
 * Exposes the CertificateUtils failed and signing-expired checks as properties on Certificate.
 */
package app.certificate.util

import sk.it.cert_core.features.cert_parser.data.Certificate

val Certificate.isFailed: Boolean
    get() = CertificateUtils.isFailed(this)

val Certificate.isSigningExpired: Boolean
    get() = CertificateUtils.isSigningExpired(this)
