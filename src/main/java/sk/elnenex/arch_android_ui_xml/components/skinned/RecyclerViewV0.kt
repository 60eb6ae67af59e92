/*
 * Skinnable recycler view whose recycler view theme hook returns the v0 entry from the recycler
 * view group of the theme set it receives.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.ui.skinned.SkinnableRecyclerView
import design.kit.ui.theme.SkitComponentThemes

class RecyclerViewV0(
        context: Context, attrs: AttributeSet
) : SkinnableRecyclerView(
        context, attrs
) {

    override fun getRecyclerViewTheme(skitComponentThemes: SkitComponentThemes): Any? = skitComponentThemes.recyclerViews().v0()

}
