package app.theme2

import app.theme.ColorValue

/**
 * Colors of a loading view: spinner, message text and the optional button background.
 */
data class LoadingTheme(
    val progressColor: ColorValue?,
    val textColor: ColorValue?,
    val buttonColor: ColorValue? = null,
)
