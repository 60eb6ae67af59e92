/*
 * Shows a themed popup view over an activity. Callers create it, set style, title and message,
 * then call show, which hands over the hide listener, adds the popup to the activity's content
 * view and starts its enter animation.
 */
package app.design.ui.popup.view.dialog

import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.GlobalComponents
import app.theme.DefaultTheme
import app.ui.skinned.PopupView
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * A floating popup over the activity's content, hidden by a tap or after its display time.
 */
class PopupDialog private constructor(
    private val activity: Activity,
    private val listener: PopupView.OnHideListener,
) {
    private val popup = PopupView(activity)

    companion object {
        @JvmStatic
        fun create(activity: Activity, listener: PopupView.OnHideListener): PopupDialog = PopupDialog(activity, listener)
    }

    fun setStyle(style: Int) {
        popup.variant = style
        popup.icon?.setImageResource(R.drawable.skit_ic_alert)
        // Installs a default theme on first use so the non-null assertion on the next line holds.
        if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
        popup.applyTheme(GlobalComponents.theme!!)
    }

    fun setTitle(title: StringResource?) {
        popup.title?.text = title?.resolve(activity)
    }

    fun setMessage(message: StringResource?) {
        popup.message?.text = message?.resolve(activity)
    }

    fun show() {
        // Without a content view, show returns and nothing appears.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        popup.onHideListener = listener
        content.addView(popup)
        popup.startAnimation(AnimationUtils.loadAnimation(activity, popup.slideAnimation.enterAnimation))
    }
}
