package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedChip
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Sets the SkinnedChip text from chip_text, with or without the app: prefix. Other attribute names
 * are ignored.
 */
object ChipTextBinder : w {
    private val ATTRIBUTES = setOf(
        "app:chip_text",
        "chip_text"
    )
    private val VIEW_CLASS = SkinnedChip::class.java

    override fun a(): Class<in SkinnedChip> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not SkinnedChip.
        with(this as SkinnedChip) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "chip_text", "app:chip_text" -> {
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
