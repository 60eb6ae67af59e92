/*
 * A skinnable view that asks the component themes for nothing and returns a null container theme.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.BaseSkinnableView
import design.kit.ui.theme.SkitComponentThemes

class ViewRaw(
    context: Context, attrs: AttributeSet
) : BaseSkinnableView(
    context, attrs
) {

    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = null

}
