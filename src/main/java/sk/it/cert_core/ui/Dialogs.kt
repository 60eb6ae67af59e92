package sk.it.cert_core.ui

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import sk.it.greenpass.R

/**
 * The no-internet sheet: retry runs the given action again, the second button opens the wireless
 * settings.
 */
fun showNoInternetConnectionDialog(activity: Activity, onRetryClicked: () -> Unit) {
    warningSheet(activity).apply {
        setTitle(R.string.DialogNoInternetTitle)
        setSubtitle(R.string.DialogNoInternetBody)
        setTopImage(R.drawable.ill_warning)
        showButtonFirst(R.string.DialogNoInternetPrimaryButton, onClickAction = onRetryClicked)
        showButtonLast(R.string.DialogNoInternetSecondaryButton) {
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }.show()
}

/**
 * Explains that scanning needs the camera; the positive button continues to the permission request.
 */
fun showMissingCameraPermissionDialog(activity: Activity, onPossitiveClicked: () -> Unit) {
    warningSheet(activity).apply {
        setTitle(R.string.MissingCameraPermissionTitle)
        setSubtitle(R.string.MissingCameraPermissionBody)
        setTopImage(R.drawable.ill_warning)
        showButtonFirst(R.string.MissingCameraPermissionPrimaryButton) {
            dismiss()
            onPossitiveClicked()
        }
        showButtonLast(R.string.MissingCameraPermissionSecondaryButton) { dismiss() }
    }.show()
}

/** The two-button action sheet both dialogs above show: positive action first, neutral second. */
private fun warningSheet(activity: Activity) = ButtonsBottomSheetDialog(
    R.layout.bottom_sheet_actions_dialog,
    activity,
    InsetsConfig.ForView(R.id.skit_cl_bottom_sheet_dialog_parent, type = InsetsType.PADDING),
    mainActionType = ButtonType.POSITIVE,
    secondaryActionType = ButtonType.NEUTRAL
)
