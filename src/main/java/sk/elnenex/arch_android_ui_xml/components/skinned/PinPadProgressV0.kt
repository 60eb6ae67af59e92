/*
 * Pin pad view that accepts a null attribute set and whose progress theme hook returns the v0 pin
 * pad progress entry of the given themes.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.PinPadView
import design.kit.ui.theme.SkitComponentThemes

class PinPadProgressV0(
    context: Context, attrs: AttributeSet?
) : PinPadView(
    context, attrs
) {

    override fun getPinPadProgressTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.pinPadProgresses().v0()
}
