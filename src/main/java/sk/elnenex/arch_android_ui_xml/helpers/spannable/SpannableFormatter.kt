package sk.elnenex.arch_android_ui_xml.helpers.spannable

import sk.elnenex.arch_android_ui_xml.helpers.spans.SpannableFormatter as SpansFormatter

typealias ClickableSpanSpec = sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec

/**
 * Formats text with spans given as arrays, one array per placeholder.
 */
object SpannableFormatter {

    class SpanArgument(val spans: Array<out Any?>)

    fun format(text: CharSequence, vararg spans: SpanArgument): CharSequence =
        SpansFormatter.format(text, *spans.map { SpansFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
