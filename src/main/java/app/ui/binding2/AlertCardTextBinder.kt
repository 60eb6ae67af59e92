package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedAlertCardView
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Sets the SkinnedAlertCardView text from alert_card_text, with or without the app: prefix. Other
 * names are ignored.
 */
object AlertCardTextBinder : w {
    private val ATTRIBUTES = setOf(
        "app:alert_card_text",
        "alert_card_text"
    )
    private val VIEW_CLASS = SkinnedAlertCardView::class.java

    override fun a(): Class<in SkinnedAlertCardView> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not SkinnedAlertCardView.
        with(this as SkinnedAlertCardView) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "alert_card_text", "app:alert_card_text" -> {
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
