/*
 * Reacts to focus changes on an ErrorTextField's input. It first notifies the field's optional
 * callback, then shows the soft keyboard when focus is gained, and finally moves the field between
 * the FOCUSED and NORMAL states.
 */
package app.ui.skinned

import android.view.View
import app.ui.extensions.ShowKeyboardRunnable
import app.ui.extensions.WindowFocusListener

class FocusChangeListener(private val owner: EditTextInitializer) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val errorTextField = owner.view
        errorTextField.focusChangeCallback?.invoke(hasFocus)
        if (hasFocus) {
            // Focus the field and show the soft keyboard once the window has focus
            view.requestFocus()
            // Without window focus, the keyboard request goes to a WindowFocusListener instead of
            // being posted now.
            if (view.hasWindowFocus()) {
                if (view.isFocused) {
                    view.post(
                        ShowKeyboardRunnable(
                            view
                        )
                    )
                }
            } else {
                view.viewTreeObserver.addOnWindowFocusChangeListener(
                    WindowFocusListener(view)
                )
            }
        }

        // ERROR is sticky here, because focus changes never clear it.
        if (errorTextField.currentState != ErrorTextField.State.ERROR) {
            if (hasFocus) {
                errorTextField.setState(ErrorTextField.State.FOCUSED)
            } else {
                errorTextField.setState(ErrorTextField.State.NORMAL)
            }
        }
    }
}
