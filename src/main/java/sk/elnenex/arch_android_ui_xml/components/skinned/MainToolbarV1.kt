/*
 * Toolbar built on ToolbarHelper that needs a non-null attribute set to be created, and whose
 * toolbar theme hook returns the v1 toolbar entry.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.ToolbarHelper
import design.kit.ui.theme.SkitComponentThemes

class MainToolbarV1(
        context: Context, attrs: AttributeSet
) : ToolbarHelper(
        context, attrs
) {

    override fun getToolbarTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.toolbars().v1()

}
