package app.theme

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Sets the themed background of [view]: the gradient when given, else [drawable] tinted with
 * [colorInt] (a plain color without a drawable), else [drawable] as it is.
 */
fun applyBackground(colorInt: Int?, drawable: Drawable?, view: View, gradient: ThemeGradient? = null) {
    when {
        gradient != null -> view.background = gradient.toDrawable()
        colorInt != null -> view.background = drawable?.mutate()?.apply { setTint(colorInt) } ?: ColorDrawable(colorInt)
        drawable != null -> view.background = drawable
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
