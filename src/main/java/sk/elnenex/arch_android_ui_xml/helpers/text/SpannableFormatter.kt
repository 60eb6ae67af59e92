package sk.elnenex.arch_android_ui_xml.helpers.text

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Puts spans on the marked parts of a text. A part is marked as {part}; the n-th marked part gets
 * the spans of the n-th argument and the markers are removed. A text without markers gets the first
 * argument's spans over its whole length.
 */
object SpannableFormatter {

    val formatter: SpannableFormatter get() = this

    class SpanArgument(vararg spans: Any?) {
        val spans: List<Any> = spans.flatMap { span -> if (span is Array<*>) span.filterNotNull() else listOfNotNull(span) }
    }

    fun format(text: CharSequence, vararg spans: SpanArgument): CharSequence {
        val builder = SpannableStringBuilder()
        var index = 0
        var argument = 0
        var marked = false
        while (index < text.length) {
            val start = text.indexOf('{', index)
            val end = if (start >= 0) text.indexOf('}', start + 1) else -1
            if (start < 0 || end < 0) {
                builder.append(text, index, text.length)
                break
            }
            marked = true
            builder.append(text, index, start)
            val spanStart = builder.length
            builder.append(text, start + 1, end)
            spans.getOrNull(argument)?.spans?.forEach {
                builder.setSpan(it, spanStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            argument++
            index = end + 1
        }
        if (!marked) {
            spans.firstOrNull()?.spans?.forEach {
                builder.setSpan(it, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
