/*
 * Lets the Reword library set the text of a SkinnedAlertCardView from the alert_card_text layout
 * attribute. Each map entry pairs an attribute name with a resource id, and withText hands the
 * block the resolved text, which setText receives as a StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedAlertCardView
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object AlertCardTextBinder : ViewTransformer<View> {
    /**
     * Both the prefixed and the bare name are listed, and the when in transform matches both.
     */
    private val ATTRIBUTES = setOf(
        "app:alert_card_text",
        "alert_card_text"
    )
    private val VIEW_CLASS = SkinnedAlertCardView::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as SkinnedAlertCardView) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "alert_card_text", "app:alert_card_text" -> {
                        withText(value) {
                            setText(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
