package app.cert

import android.app.Activity
import app.certificate.util.CertificateUtils
import app.error.BiometricErrorInfo

/**
 * Shows the message in the info popup over the activity.
 */
fun BiometricErrorInfo?.showInfoDialog(activity: Activity?) =
    CertificateUtils.showInfoDialog(this, activity, null, 0)
