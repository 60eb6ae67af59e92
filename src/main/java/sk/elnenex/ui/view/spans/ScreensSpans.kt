package sk.elnenex.ui.view.spans

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

typealias BoldSpan = sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan

object SpannableFormatter {

    class SpanArgument(vararg val spans: Any?)

    /**
     * The n-th part marked {part} in the text gets the spans of the n-th argument.
     */
    fun format(text: CharSequence, arguments: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *arguments.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
