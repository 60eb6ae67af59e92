package app.skin.ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import app.theme.ThemeGradient
import sk.elnenex.arch_android_ui_xml.helpers.applyBackground

/**
 * Background and tint helpers of the skinned views.
 */
object RecyclerUtils {
    /**
     * Sets the themed background of [view]: the gradient when the theme gives one, else
     * [background] tinted with [color], or the plain color when the view has no background.
     */
    @JvmStatic
    fun applyBackgroundTint(target: View, color: Int?, background: Drawable?, view: View, gradient: ThemeGradient?) {
        when {
            gradient != null -> view.background = gradient.toDrawable()
            color != null && background == null -> view.setBackgroundColor(color)
            else -> applyBackground(color, background, view)
        }
    }

    /**
     * The background of a list; the corner radii are not themed, so [mask] leaves them out.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun applyRecyclerTheme(target: View, color: Int?, background: Drawable?, view: View, strokeColor: Int?, strokeWidth: Int?, radius: Int?, mask: Int) {
        applyBackgroundTint(target, color, background, view, null)
    }

    /**
     * Tint list of a two-state control: [active] when checked, [inactive] otherwise.
     */
    @JvmStatic
    fun createColorStateList(active: Int, inactive: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(active, inactive)
        )
}
