package sk.elnenex.ui.extensions.text

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

typealias LinkSpan = sk.uikit.core.view.span.LinkSpan

object SpannableFormatter {

    class SpanArgument(vararg val spans: Any?)

    /**
     * The n-th part marked {part} in the text gets the spans of the n-th argument.
     */
    fun format(text: CharSequence, spanArguments: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *spanArguments.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
