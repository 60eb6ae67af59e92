package sk.elnenex.arch_android_ui_xml.base.text

import android.graphics.Typeface
import android.text.style.StyleSpan
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

typealias ClickableSpanSpec = sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec

/**
 * Sets the marked format arguments in bold.
 */
class FormattingSpan : StyleSpan(Typeface.BOLD)

object SpannableFormatter {

    class SpanArgument(vararg val spans: Any?)

    fun format(text: CharSequence, spans: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *spans.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
