/*
 * Frame layout variant whose container theme hook picks the v0 entry from the frame layout group
 * of the theme set it receives.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedFrameLayout
import design.kit.ui.theme.SkitComponentThemes

class FrameLayoutV0(
    context: Context, attrs: AttributeSet
) : SkinnedFrameLayout(
    context, attrs
) {
    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.frameLayouts().v0()
}
