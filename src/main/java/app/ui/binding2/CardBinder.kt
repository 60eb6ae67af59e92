package app.ui.binding2

import android.view.View
import app.ui.skinned.BaseCard
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Binds card_title and card_subtitle to BaseCard, each with or without the app: prefix. Either
 * attribute may be absent, and each is applied independently.
 */
object CardBinder : w {
    private val ATTRIBUTES = setOf(
        "app:card_title",
        "card_title",
        "app:card_subtitle",
        "card_subtitle"
    )
    private val VIEW_CLASS = BaseCard::class.java

    override fun a(): Class<in BaseCard> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not BaseCard.
        with(this as BaseCard) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "card_title", "app:card_title" -> {
                        withText(value) {
                            setTitle(StringResource.Text(it.toString()))
                        }
                    }
                    "app:card_subtitle", "card_subtitle" -> {
                        withText(value) {
                            setSubtitle(StringResource.Text(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun c(): Set<String> = ATTRIBUTES
}
