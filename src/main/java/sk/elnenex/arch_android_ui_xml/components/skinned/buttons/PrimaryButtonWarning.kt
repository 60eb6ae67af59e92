package sk.elnenex.arch_android_ui_xml.components.skinned.buttons

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnableButton
import design.kit.ui.theme.SkitComponentThemes

class PrimaryButtonWarning(
    context: Context, attrs: AttributeSet
) : SkinnableButton(
    context, attrs
) {

    /**
     * Picks the warning button theme from the shared component themes.
     */
    override fun getButtonTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.buttons().primaryWarning()

}
