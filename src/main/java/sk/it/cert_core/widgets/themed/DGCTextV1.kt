/*
 * A skinned text view that returns textViews().v1() as its theme; DGCTextV0 differs only by taking
 * textViews().v0() instead.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedTextView
import design.kit.ui.theme.SkitComponentThemes

class DGCTextV1(
    context: Context, attrs: AttributeSet
) : SkinnedTextView(
    context, attrs
) {

    override fun getTextViewTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.textViews().v1()

}
