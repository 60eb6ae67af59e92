package sk.it.cert_core

import android.app.Activity
import android.content.Context
import app.certificate.util.CertificateUtils
import app.error.BiometricErrorInfo
import org.threeten.bp.ZoneId
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.utils.StringResource

fun certificateIcon(certificate: Certificate): Int? = CertificateUtils.getCertificateIcon(certificate)

fun certificateTitle(certificate: Certificate): StringResource = CertificateUtils.getCertificateTitle(certificate)

/**
 * The day the certificate expires, in the device's time zone; empty when it has no expiry.
 */
fun expirationDate(certificate: Certificate): String =
    certificate.expirationTime?.atZone(ZoneId.systemDefault())?.toLocalDate()?.toString().orEmpty()

fun isAlmostExpired(certificate: Certificate, warningDays: Int): Boolean =
    CertificateUtils.isCertificateAlmostExpired(certificate, warningDays)

fun isValidFor(certificate: Certificate, warningDays: Int): Boolean =
    CertificateUtils.isCertificateValidUntilExpiration(certificate, warningDays)

fun isCertificateAlmostExpired(certificate: Certificate, warningDays: Int): Boolean =
    CertificateUtils.isCertificateAlmostExpired(certificate, warningDays)

fun isValidCertificateExpired(certificate: Certificate): Boolean =
    CertificateUtils.isValidCertificateExpired(certificate)

fun Certificate.daysUntilExpiration(): Int = CertificateUtils.getDaysUntilExpiration(this)


/**
 * Shows the message in the info popup; nothing is shown without a message or an activity.
 */
fun showMessage(message: BiometricErrorInfo?, context: Context) =
    CertificateUtils.showInfoDialog(message, context as? Activity, null, 0)
