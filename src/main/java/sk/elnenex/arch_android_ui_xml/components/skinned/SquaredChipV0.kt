/*
 * Chip view whose chip theme hook draws on the squared chip group of the given theme set and
 * returns its v0 entry.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnedChipView
import design.kit.ui.theme.SkitComponentThemes

class SquaredChipV0(
    context: Context, attrs: AttributeSet
) : SkinnedChipView(
    context, attrs
) {

    override fun getChipTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.squaredChips().v0()

}
