/*
 * Adds expiry checks to Certificate, each answered by CertificateUtils: whether signing has
 * expired, whether expiry falls within days, and how many days remain.
 */
package sk.it.cert_core.utils

import app.certificate.util.CertificateUtils
import sk.it.cert_core.features.cert_parser.data.Certificate

val Certificate.isCertificateExpired: Boolean
    get() = CertificateUtils.isSigningExpired(this)

fun Certificate.isCertExpiringWithinDays(days: Int?): Boolean = CertificateUtils.isCertificateAlmostExpired(this, days)

fun Certificate.daysUntilExpiration(): Int = CertificateUtils.getDaysUntilExpiration(this)
