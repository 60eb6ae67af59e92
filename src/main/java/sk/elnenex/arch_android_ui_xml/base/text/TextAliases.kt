package sk.elnenex.arch_android_ui_xml.base.text

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

typealias ClickableSpanSpec = sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec

typealias FormattingSpan = sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan

/**
 * The kit's span formatter: the n-th marked part of the text gets the n-th argument's spans.
 */
object SpannableFormatter {

    class SpanArgument(vararg spans: Any?) {
        val argument = KitFormatter.SpanArgument(*spans)
    }

    fun format(text: CharSequence, vararg spans: SpanArgument): CharSequence =
        KitFormatter.format(text, *spans.map { it.argument }.toTypedArray())
}
