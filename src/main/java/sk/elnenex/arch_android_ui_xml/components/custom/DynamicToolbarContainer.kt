/*
 * Holds at most one toolbar view, which can be swapped at runtime. Each setToolbar call removes
 * every child before adding the new one, and getToolbar finds it again by type among the children.
 */
package sk.elnenex.arch_android_ui_xml.components.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.skinned.ToolbarHelper
import app.ui.xml.views.children
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0

class DynamicToolbarContainer(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        // In the layout editor preview a sample toolbar is added so that the container is not
        // shown empty.
        if (isInEditMode) {
            setToolbar(MainToolbarV0(this.context))
        }
    }

    fun getToolbar(): ToolbarHelper? = children.firstOrNull { it is ToolbarHelper } as? ToolbarHelper

    fun setToolbar(toolbar: () -> ToolbarHelper?) {
        setToolbar(toolbar = toolbar())
    }

    fun setToolbar(toolbar: ToolbarHelper?) {
        removeAllViews()
        toolbar?.let {
            // The toolbar is full width and only as tall as its content; passing null just leaves
            // the container empty.
            addView(toolbar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }
}
