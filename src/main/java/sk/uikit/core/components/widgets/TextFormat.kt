package sk.uikit.core.components.widgets

import android.widget.TextView
import sk.uikit.core.extensions.text.FontSpan
import sk.uikit.core.extensions.text.SpannableFormatter
import sk.it.utils.StringResource

/**
 * Shows the resolved text; every part marked {part} in it is set in bold.
 */
fun TextView.applyTextFormat(text: StringResource) {
    val resolved = text.resolve(context).orEmpty()
    val marked = Regex("\\{[^}]*\\}").findAll(resolved).count()
    this.text = SpannableFormatter.format(
        resolved,
        Array(marked) { SpannableFormatter.SpanArgument(arrayOf<Any>(FontSpan())) },
    )
}
