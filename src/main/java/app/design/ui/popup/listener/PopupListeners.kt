package app.design.ui.popup.listener

import android.app.Activity
import app.ui.skinned.PopupView

/**
 * Told when an information popup shown over the activity is gone.
 */
class InfoPopupListener(val activity: Activity) : PopupView.OnHideListener {
    override fun onHide() {}
}

/**
 * Told when a warning popup shown over the activity is gone.
 */
class WarningPopupListener(val activity: Activity) : PopupView.OnHideListener {
    override fun onHide() {}
}
