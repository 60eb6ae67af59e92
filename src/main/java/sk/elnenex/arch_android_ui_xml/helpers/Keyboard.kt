package sk.elnenex.arch_android_ui_xml.helpers

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Opens the soft keyboard for the view.
 */
class ShowKeyboardRunnable(private val view: View) : Runnable {
    override fun run() {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Opens the keyboard once the view's window gets focus, then stops listening.
 */
class WindowFocusListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.post(ShowKeyboardRunnable(view))
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
