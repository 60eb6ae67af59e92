/*
 * Text view whose text view theme hook returns null for any theme set rather than choosing one of
 * its text view entries.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedTextView
import design.kit.ui.theme.SkitComponentThemes

class TextViewRaw(
    context: Context, attrs: AttributeSet
) : SkinnedTextView(
    context, attrs
) {

    override fun getTextViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null

}
