package app.theme2

import app.theme.ColorValue

/**
 * Colors of the pin pad as a whole: its icons and its background.
 */
data class PinPadViewTheme(
    val iconColor: ColorValue?,
    val backgroundColor: ColorValue?,
)
