/*
 * Switch view that allows a null attribute set and returns the v0 switch entry from the given
 * theme set as its switch theme.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnedSwitchView
import design.kit.ui.theme.SkitComponentThemes

class SwitchV0(
    context: Context, attrs: AttributeSet?
) : SkinnedSwitchView(
    context, attrs
) {

    override fun getSwitchTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.switches().v0()

}
