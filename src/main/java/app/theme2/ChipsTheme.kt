package app.theme2

import app.theme.ColorValue

/**
 * class for customize chips
 */
data class ChipsTheme(
    /**
     * @see ColorValue
     */
    val iconColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val selected_iconColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val backgroundColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val selected_backgroundColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val textColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val selected_textColor: ColorValue?,
)
