/*
 * Answers questions about a Certificate's expiry, failure and signing key, and gives its kind for
 * analytics. Each answer forwards to the certificate utilities or to their extension properties.
 */
package core.app.common

import app.certificate.util.CertificateUtils
import app.certificate.util.isFailed
import sk.it.cert_core.features.cert_parser.data.Certificate
import app.certificate.util.isSigningExpired as hasExpiredSigningKey

fun Certificate.isExpired(): Boolean = CertificateUtils.isValidCertificateExpired(this)

fun Certificate.isInvalid(): Boolean = isFailed

fun Certificate.isSigningExpired(): Boolean = hasExpiredSigningKey

/**
 * The certificate's kind as analytics events carry it.
 */
fun Certificate.toAnalyticsData(): String = CertificateUtils.getTypeForEventTracker(this)
