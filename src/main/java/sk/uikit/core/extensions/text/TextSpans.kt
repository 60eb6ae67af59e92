package sk.uikit.core.extensions.text

import android.graphics.Typeface
import android.text.style.StyleSpan
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

/** Sets the marked part of a text in the bold face of the text's font. */
class FontSpan : StyleSpan(Typeface.BOLD)

object SpannableFormatter {

    /** The spans one marked part gets. */
    class SpanArgument(val spans: Array<Any>)

    /**
     * The n-th part marked {part} in the text gets the spans of the n-th argument.
     */
    fun format(text: CharSequence, spans: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *spans.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
