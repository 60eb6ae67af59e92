/*
 * Constraint layout variant that answers the container theme hook with the v4 entry from the
 * constraint layout group of the given theme set.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedConstraintLayout
import design.kit.ui.theme.SkitComponentThemes

class ConstraintLayoutV4(
        context: Context, attrs: AttributeSet
) : SkinnedConstraintLayout(
        context, attrs
) {
    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.constraintLayouts().v4()
}
