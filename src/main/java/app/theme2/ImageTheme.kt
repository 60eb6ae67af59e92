package app.theme2

import app.theme.ColorValue
import app.theme.ThemeGradient

/**
 * Tint and optional gradient of an image view.
 */
data class ImageTheme(
    val tint: ColorValue?,
    val gradient: ThemeGradient? = null,
)
