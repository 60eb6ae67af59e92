package sk.it.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.error.BiometricErrorInfo

/**
 * Shows the warning's title and message in a dialog; nothing is shown without an activity.
 */
fun showWarningDialog(info: BiometricErrorInfo, activity: Activity?) {
    activity ?: return
    AlertDialog.Builder(activity)
        .setTitle(info.title?.resolve(activity))
        .setMessage(info.message?.resolve(activity))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
