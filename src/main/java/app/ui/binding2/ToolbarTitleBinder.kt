/*
 * Lets Reword set a ToolbarHelper's title from the mainToolbarTitle layout attribute, which is
 * camel case, unlike the other attributes here. The resolved text goes to setTitle as a
 * StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.ToolbarHelper
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object ToolbarTitleBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:mainToolbarTitle",
        "mainToolbarTitle"
    )
    private val VIEW_CLASS = ToolbarHelper::class.java

    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as ToolbarHelper) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "mainToolbarTitle", "app:mainToolbarTitle" -> {
                        withText(value) {
                            // The resource id itself is not kept, and the title is set only from
                            // the resolved text.
                            setTitle(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
