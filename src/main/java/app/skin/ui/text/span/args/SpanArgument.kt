package app.skin.ui.text.span.args

import android.text.Spanned

/**
 * The spans set on one marked part of a formatted text, with the flags they are set with.
 */
class SpanArgument(vararg val spans: Any?, val flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
    constructor(spans: Array<Any?>, flags: Int, defaults: Int) :
        this(*spans, flags = if (defaults and 2 != 0) Spanned.SPAN_EXCLUSIVE_EXCLUSIVE else flags)
}
