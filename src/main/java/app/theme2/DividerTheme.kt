package app.theme2

import app.theme.ColorValue

/**
 * Tint of a list divider.
 */
data class DividerTheme(
    val tint: ColorValue?,
)
