package app.certificate.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.error.BiometricErrorInfo

/**
 * Shows the error's title and message in a dialog with a single confirming button.
 */
fun BiometricErrorInfo.showInfoDialog(activity: Activity) {
    AlertDialog.Builder(activity)
        .setTitle(title?.resolve(activity))
        .setMessage(message?.resolve(activity))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
