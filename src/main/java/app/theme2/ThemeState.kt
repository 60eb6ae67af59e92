package app.theme2

import app.theme.ColorValue

/**
 * Colors of one state of a two-state control.
 */
data class ThemeState(
    val backgroundColor: ColorValue?,
    val textColor: ColorValue?,
)
