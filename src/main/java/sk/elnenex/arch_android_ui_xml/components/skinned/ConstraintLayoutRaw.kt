/*
 * Constraint layout variant whose container theme hook returns null for any theme set, so it never
 * selects a constraint layout entry.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import design.kit.ui.components.base.SkinnedConstraintLayout
import design.kit.ui.theme.SkitComponentThemes

class ConstraintLayoutRaw(
    context: Context, attrs: AttributeSet
) : SkinnedConstraintLayout(
    context, attrs
) {
    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = null
}
