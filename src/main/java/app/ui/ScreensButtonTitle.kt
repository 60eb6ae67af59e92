/*
 * Sets a text view's text from a string resource, and clears the text when the title is null.
 */
package app.ui

import android.widget.TextView
import sk.it.utils.StringResource

fun TextView.setButtonTitle(title: StringResource?) {
    text = title?.resolve(context)
}
