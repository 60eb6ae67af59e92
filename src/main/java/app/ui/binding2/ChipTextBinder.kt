/*
 * Lets Reword set a SkinnedChip's text from the chip_text layout attribute, resolving the resource
 * id with withText and passing the text on as a StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedChip
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object ChipTextBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:chip_text",
        "chip_text"
    )
    private val VIEW_CLASS = SkinnedChip::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as SkinnedChip) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "chip_text", "app:chip_text" -> {
                        withText(value) {
                            // toString() drops any styling spans in the resolved text, so only the
                            // plain string reaches the chip.
                            setText(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
