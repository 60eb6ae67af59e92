package sk.elnenex.arch_android_ui_xml.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given space in pixels above every item, the first one included.
 */
class SpacingDecoration(private val top: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, top, 0, 0)
    }
}
