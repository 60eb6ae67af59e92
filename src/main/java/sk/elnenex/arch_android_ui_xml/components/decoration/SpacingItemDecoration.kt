/*
 * Gives every list item except the first a leading gap, converting the dp spacing to pixels once
 * at construction.
 */
package sk.elnenex.arch_android_ui_xml.components.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sk.elnenex.arch_android_ui_xml.components.skinned.SpacingConfig

/**
 * Leaves the given spacing between consecutive items along the list's orientation.
 */
class SpacingItemDecoration(
    context: Context,
    private val orientation: Int,
    spacing: SpacingConfig.Spacing
) : RecyclerView.ItemDecoration() {

    /**
     * The conversion truncates: 5 dp at density 2.625 is 13.125, giving 13 px.
     */
    private val spacingPx = (spacing.dp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        // Any orientation other than VERTICAL offsets the left edge.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = spacingPx else outRect.left = spacingPx
    }
}
