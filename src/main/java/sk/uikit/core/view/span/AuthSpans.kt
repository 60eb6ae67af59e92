package sk.uikit.core.view.span

import android.text.style.UnderlineSpan
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

/**
 * Marks a part of a text as a link: underlined, in the text view's link colour.
 */
class LinkSpan : UnderlineSpan() {
    override fun updateDrawState(ds: android.text.TextPaint) {
        super.updateDrawState(ds)
        ds.color = ds.linkColor
    }
}

object SpannableFormatter {

    class SpanArgument(vararg val spans: Any?)

    /**
     * The n-th part marked {part} in the text gets the spans of the n-th argument.
     */
    fun format(text: CharSequence, spans: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *spans.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
