package app.ui.binding2

import android.view.View
import app.ui.skinned.SkinnedButton
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Sets the SkinnedButton title from button_title, with or without the app: prefix. Other attribute
 * names are ignored.
 */
object ButtonTitleBinder : w {
    private val ATTRIBUTES = setOf(
        "app:button_title",
        "button_title"
    )
    private val VIEW_CLASS = SkinnedButton::class.java

    override fun a(): Class<in SkinnedButton> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not SkinnedButton.
        with(this as SkinnedButton) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "button_title", "app:button_title" -> {
                        withText(value) {
                            setButtonTitle(StringResource.Text(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun c(): Set<String> = ATTRIBUTES
}
