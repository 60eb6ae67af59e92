package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedTextView
import design.kit.ui.theme.SkitComponentThemes

class TextViewV8(
        context: Context, attrs: AttributeSet
) : SkinnedTextView(
        context, attrs
) {

    /**
     * Picks the v8 text view theme from the shared component themes.
     */
    override fun getTextViewTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.textViews().v8()

}
