package app.ui.kit.widget.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.ui.skinned.SkinnableButton

/**
 * Shows the pressed colours of the button while it is touched; the touch itself goes on to the
 * click handling.
 */
class Listener(private val button: SkinnableButton) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (button.isEnabled) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> button.applyPressed(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> button.applyPressed(false)
            }
        }
        return false
    }
}
