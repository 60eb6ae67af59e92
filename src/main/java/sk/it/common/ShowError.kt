/*
 * Shows this possibly null biometric error through showAppErrorDialog on host.
 */
package sk.it.common

import android.app.Activity
import app.error.BiometricErrorInfo
import sk.it.cert_core.showAppErrorDialog

fun BiometricErrorInfo?.showError(host: Activity?) = showAppErrorDialog(host)
