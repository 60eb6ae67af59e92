/*
 * Wraps the kit's span formatter. It takes span arguments as an array and rebuilds each, in order,
 * as the kit's SpanArgument before formatting.
 */
package sk.elnenex.arch_android_ui_xml.extensions.span

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitSpannableFormatter

object SpannableFormatter {
    class SpanArgument(vararg val spans: Any?)

    fun format(text: CharSequence, spans: Array<SpanArgument>): CharSequence =
        KitSpannableFormatter.format(text, *spans.map { KitSpannableFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
