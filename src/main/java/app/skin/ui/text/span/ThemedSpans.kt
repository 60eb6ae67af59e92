package app.skin.ui.text.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan

/**
 * Draws the marked text in the text view's accent (link) colour.
 */
class ThemedSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = tp.linkColor
    }
}

/**
 * Marks the text as a link: underlined, in the text view's link colour.
 */
class ThemedLinkSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ds.linkColor
    }
}
