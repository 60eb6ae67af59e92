/*
 * Sets text and toolbar navigation from StringResource values and a plain action.
 */
package app.ui.widget.skinned.ext

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import sk.it.utils.StringResource

/**
 * A null resource clears the text.
 */
fun TextView.setText(text: StringResource?) {
    this.text = text?.resolve(context)
}

/**
 * The navigation icon runs backPressedAction.
 */
fun Toolbar.setup(showLogo: Boolean, backPressedAction: () -> Unit, lifecycleOwner: LifecycleOwner? = null) {
    // Replaces any earlier navigation listener on this Toolbar.
    setNavigationOnClickListener { backPressedAction() }
}
