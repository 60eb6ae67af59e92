package app.skin.ui.components.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Reports a touch going down to [pressedCallback] and a touch ending to [releasedCallback], while
 * the button is enabled. The touch itself goes on to the click handling.
 */
class ButtonPressListener(
    private val button: View,
    private val pressedCallback: (Boolean) -> Unit,
    private val releasedCallback: (Boolean) -> Unit
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (button.isEnabled) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> pressedCallback(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> releasedCallback(true)
            }
        }
        return false
    }
}
