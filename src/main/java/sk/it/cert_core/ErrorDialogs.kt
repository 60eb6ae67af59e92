package sk.it.cert_core

import android.app.Activity
import android.content.Context
import app.design.ui.popup.listener.InfoPopupListener
import app.design.ui.popup.listener.WarningPopupListener
import app.design.ui.popup.model.PopupStyles
import app.design.ui.popup.view.dialog.PopupDialog
import app.error.BiometricErrorInfo

/**
 * Shows the error as a warning popup over the activity; nothing without an error or an activity.
 */
fun BiometricErrorInfo?.showAppErrorDialog(activity: Activity?) {
    val error = this ?: return
    val host = activity ?: return
    PopupDialog.create(host, WarningPopupListener(host)).apply {
        setStyle(PopupStyles.Variant.WARNING.style)
        setTitle(error.title)
        setMessage(error.message)
    }.show()
}

/**
 * Shows a failed import as a warning popup over the activity.
 */
fun BiometricErrorInfo?.showImportErrorDialog(activity: Activity?) = showAppErrorDialog(activity)

/**
 * Shows the message as an information popup when the context is an activity; nothing without a
 * message.
 */
fun showMessage(message: BiometricErrorInfo?, context: Context?) {
    val info = message ?: return
    val host = context as? Activity ?: return
    PopupDialog.create(host, InfoPopupListener(host)).apply {
        setStyle(PopupStyles.Variant.INFO.style)
        setTitle(info.title)
        setMessage(info.message)
    }.show()
}
