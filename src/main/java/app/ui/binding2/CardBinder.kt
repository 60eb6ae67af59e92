/*
 * Lets Reword fill a BaseCard's title and subtitle from the card_title and card_subtitle layout
 * attributes. Each resource id is resolved by withText and passed on as a StringValueResource to
 * setTitle or setSubtitle.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.BaseCard
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object CardBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:card_title",
        "card_title",
        "app:card_subtitle",
        "card_subtitle"
    )
    private val VIEW_CLASS = BaseCard::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as BaseCard) {
            // Each entry is handled on its own, so a layout that sets only one of the two leaves
            // the other untouched, and names not listed fall through the when.
            attrs.forEach { (name, value) ->
                when (name) {
                    "card_title", "app:card_title" -> {
                        withText(value) {
                            setTitle(StringResource.StringValueResource(it.toString()))
                        }
                    }
                    "app:card_subtitle", "card_subtitle" -> {
                        withText(value) {
                            setSubtitle(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
