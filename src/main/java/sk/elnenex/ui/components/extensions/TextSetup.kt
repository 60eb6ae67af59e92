/*
 * Sets the text from a StringResource; a null resource leaves the view with no text.
 */
package sk.elnenex.ui.components.extensions

import android.widget.TextView
import sk.it.utils.StringResource

fun TextView.setStringResource(text: StringResource?) {
    this.text = text?.resolve(context)
}
