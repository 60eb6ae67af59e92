package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedChipView
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Sets the SkinnedChipView text from square_chip_text, with or without the app: prefix. Other
 * attribute names are ignored.
 */
object SquareChipTextBinder : w {
    private val ATTRIBUTES = setOf(
        "app:square_chip_text",
        "square_chip_text"
    )
    private val VIEW_CLASS = SkinnedChipView::class.java

    override fun a(): Class<in SkinnedChipView> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not SkinnedChipView.
        with(this as SkinnedChipView) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "square_chip_text", "app:square_chip_text" -> {
                        withText(value) {
                            setText(StringResource.Text(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun c(): Set<String> = ATTRIBUTES
}
