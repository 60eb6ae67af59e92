package app.text.span

import android.widget.TextView
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter as KitFormatter

/** Sets the marked part in bold. */
typealias BoldSpan = sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan

/** Makes the marked part a link that runs onClick; the text view passes clicks to it. */
fun ClickableSpanSpec(textView: TextView, onClick: () -> Unit) =
    sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec(textView, onClick)

object SpannableFormatter {

    /** The spans one marked part gets. */
    class SpanArgument(val spans: Array<Any>)

    /**
     * The n-th part marked {part} in the text gets the spans of the n-th argument.
     */
    fun format(text: CharSequence, args: Array<SpanArgument>): CharSequence =
        KitFormatter.format(text, *args.map { KitFormatter.SpanArgument(*it.spans) }.toTypedArray())
}
