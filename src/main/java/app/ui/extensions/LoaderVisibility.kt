package app.ui.extensions

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Fades the view out and then removes it from the layout.
 */
fun View.setVisibleAnimated() {
    animate().alpha(0f).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}
