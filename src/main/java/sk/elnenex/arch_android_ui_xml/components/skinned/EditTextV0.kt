/*
 * Text field built on ErrorTextField whose text view theme hook returns the v0 edit text entry
 * from the supplied theme set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.ErrorTextField
import design.kit.ui.theme.SkitComponentThemes

class EditTextV0(
    context: Context, attrs: AttributeSet
) : ErrorTextField(
    context, attrs
) {
    override fun getTextViewTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.editTexts().v0()
}
