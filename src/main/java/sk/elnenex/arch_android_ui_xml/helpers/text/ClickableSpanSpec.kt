package sk.elnenex.arch_android_ui_xml.helpers.text

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A clickable part of the text view's text; the view is made to pass clicks to its links.
 */
class ClickableSpanSpec(textView: TextView, private val action: () -> Unit) : ClickableSpan() {

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
    }
}
