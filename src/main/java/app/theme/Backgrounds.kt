package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.applyBackground

/**
 * Sets the themed background of [view]: the gradient when the theme gives one, else [drawable]
 * tinted with [colorInt], or the plain color when there is no drawable.
 */
fun applyThemeBackground(colorInt: Int?, drawable: Drawable?, view: View, gradient: ThemeGradient?) {
    when {
        gradient != null -> view.background = gradient.toDrawable()
        colorInt != null && drawable == null -> view.setBackgroundColor(colorInt)
        else -> applyBackground(colorInt, drawable, view)
    }
}

/**
 * Tint list of a two-state control: [active] when checked, [inactive] otherwise.
 */
fun createColorStateList(active: Int, inactive: Int): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(active, inactive)
    )
