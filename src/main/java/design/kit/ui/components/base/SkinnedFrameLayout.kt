/*
 * A frame layout that styles its background from the shared global theme. At construction it
 * attaches itself to the kit with two provider instances and applyTheme as the callback.
 * applyTheme resolves this view's ViewTheme through themeFor and does nothing when there is none.
 */
package design.kit.ui.components.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.GlobalComponents
import app.theme.DefaultTheme
import app.theme2.ViewTheme
import app.ui.skin.Skinnable
import sk.elnenex.arch_android_ui_xml.helpers.applyBackground
import sk.elnenex.arch_android_ui_xml.helpers.attach
import unnamed.UnitProvider

abstract class SkinnedFrameLayout(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs), Skinnable<ViewTheme> {

    init {
        attach(
            this,
            UnitProvider.instance4,
            UnitProvider.instance5,
            { applyTheme() },
        )
    }

    /**
     * A gradient replaces the background; a colour tints the current one or fills an empty one.
     */
    private fun applyTheme() {
        // Installs a DefaultTheme globally when none is set, so themeFor gets a theme even before
        // one was installed.
        if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
        val viewTheme = themeFor(GlobalComponents.theme) ?: return
        val gradient = viewTheme.gradient
        val color = viewTheme.backgroundColor?.value
        when {
            gradient != null -> background = gradient.toDrawable()
            color != null && background != null -> applyBackground(color, background, this)
            color != null -> setBackgroundColor(color)
        }
    }
}
