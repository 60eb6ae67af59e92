package app.theme2

import app.theme.ColorValue
import app.theme.ThemeGradient

/**
 * Theme of a view: a background color or a gradient
 */
data class ViewTheme(
    /**
     * @see ColorValue
     */
    @JvmField
    val backgroundColor: ColorValue?,
    /**
     * @see ThemeGradient
     */
    @JvmField
    val gradient: ThemeGradient?,
)
