/*
 * Lets Reword set a SkinnedChipView's text from the square_chip_text layout attribute. The
 * matching resource id is resolved by withText and passed on as a StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedChipView
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object SquareChipTextBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:square_chip_text",
        "square_chip_text"
    )
    private val VIEW_CLASS = SkinnedChipView::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as SkinnedChipView) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "square_chip_text", "app:square_chip_text" -> {
                        withText(value) {
                            setText(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Keep this set in step with the names matched in transform, because a name in only one place
     * has no effect.
     */
    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
