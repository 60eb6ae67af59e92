/*
 * Passes spans on to the text package's SpannableFormatter. Each SpanArgument becomes one of its
 * arguments, so the n-th marked part of the text gets the n-th argument's spans.
 */
package sk.elnenex.arch_android_ui_xml.helpers.spans

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as TextFormatter

typealias ClickableSpanSpec = sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec

object SpannableFormatter {

    class SpanArgument(vararg val spans: Any?)

    fun format(text: CharSequence, vararg spans: SpanArgument): CharSequence =
        TextFormatter.format(text, *spans.map { TextFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
