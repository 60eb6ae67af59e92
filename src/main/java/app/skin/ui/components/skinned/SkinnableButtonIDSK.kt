/*
 * A skinned button that runs two theme binders from its constructor. It sends every touch to its
 * press listeners and every enabled change to an enabled listener. Its static helpers let other
 * code reset those hooks and switch the pressed look.
 */
package app.skin.ui.components.skinned

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.skin.ui.components.touch.ButtonPressListener
import app.theme2.ButtonsTheme
import app.ui.skinned.SkinnableButton
import unnamed.ThemeBinder

/**
 * A skinned button whose pressed, released and enabled looks are wired by [ThemeBinder] from the
 * current theme's buttons theme.
 */
abstract class SkinnableButtonIDSK(context: Context, attrs: AttributeSet) : SkinnableButton(context, attrs) {

    /**
     * Called after each setEnabled with the new value; null means nothing listens.
     */
    @JvmField
    var enabledListener: ((Boolean) -> Unit)? = null

    @JvmField
    val listeners: MutableList<ButtonPressListener> = mutableListOf()

    init {
        ThemeBinder(0, this).invoke()
        ThemeBinder(1, this).invoke()
    }

    /**
     * Changes only the enabled look; the view's enabled state and enabledListener stay as they
     * are.
     */
    fun refreshEnabled(isEnabled: Boolean) {
        applyEnabled(isEnabled)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledListener?.invoke(enabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Listener results are ignored, so the touch always reaches normal dispatch.
        listeners.forEach { it.onTouch(this, event) }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        @JvmStatic
        fun initialize(button: SkinnableButtonIDSK) {
            // After this, touches and enabled changes reach no hook until new ones are added.
            button.listeners.clear()
            button.enabledListener = null
        }

        @JvmStatic
        fun setPressed(button: SkinnableButtonIDSK, theme: ButtonsTheme) {
            button.applyPressed(true)
        }

        @JvmStatic
        fun setReleased(button: SkinnableButtonIDSK, theme: ButtonsTheme) {
            button.applyPressed(false)
        }
    }
}
