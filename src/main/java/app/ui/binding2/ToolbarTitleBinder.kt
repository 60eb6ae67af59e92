package app.ui.binding2

import android.view.View
import app.ui.skinned.ToolbarHelper
import c1.a.c.e.w
import sk.it.utils.StringResource

/**
 * Sets the ToolbarHelper title from mainToolbarTitle, with or without the app: prefix. Other
 * attribute names are ignored.
 */
object ToolbarTitleBinder : w {
    private val ATTRIBUTES = setOf(
        "app:mainToolbarTitle",
        "mainToolbarTitle"
    )
    private val VIEW_CLASS = ToolbarHelper::class.java

    override fun a(): Class<in ToolbarHelper> = VIEW_CLASS

    override fun View.transform(attrs: Map<String, Int>) {
        // The cast throws ClassCastException for views that are not ToolbarHelper.
        with(this as ToolbarHelper) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "mainToolbarTitle", "app:mainToolbarTitle" -> {
                        withText(value) {
                            setTitle(StringResource.Text(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun c(): Set<String> = ATTRIBUTES
}
