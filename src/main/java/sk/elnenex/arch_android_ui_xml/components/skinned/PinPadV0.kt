/*
 * Binding-based layout that takes an optional attribute set and answers the pin pad theme hook
 * with the v0 pin pad entry of the given themes.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.BaseBindingLayout
import design.kit.ui.theme.SkitComponentThemes

class PinPadV0(
        context: Context,
        attrs: AttributeSet?
) : BaseBindingLayout(
        context,
        attrs,
) {
    override fun getPinPadTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.pinPads().v0()
}
