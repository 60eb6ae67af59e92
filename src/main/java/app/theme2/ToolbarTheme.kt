package app.theme2

import app.theme.ColorValue

/**
 * Colors of the main toolbar: background, title and icons.
 */
data class ToolbarTheme(
    val backgroundColor: ColorValue?,
    val titleColor: ColorValue?,
    val iconColor: ColorValue?,
)
