/*
 * Toolbar built on ToolbarHelper that can be created in code with only a context or from XML with
 * an attribute set. It is themed with the v0 toolbar entry.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.ToolbarHelper
import design.kit.ui.theme.SkitComponentThemes

class MainToolbarV0 : ToolbarHelper {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    )

    override fun getToolbarTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.toolbars().v0()

}
