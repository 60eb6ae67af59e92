/*
 * Lets Reword set a SkinnedButton's title from the button_title layout attribute. The resource id
 * in the matching map entry is resolved by withText, and the text goes to setButtonTitle as a
 * StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedButton
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object ButtonTitleBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:button_title",
        "button_title"
    )
    private val VIEW_CLASS = SkinnedButton::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws for any other view class, so this relies on viewType to make sure only
        // SkinnedButton instances reach it.
        with(this as SkinnedButton) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "button_title", "app:button_title" -> {
                        withText(value) {
                            setButtonTitle(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
