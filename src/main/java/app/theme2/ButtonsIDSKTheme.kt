package app.theme2

import app.theme.ColorValue
import app.theme.TextStyle

/**
 * class for customize IDSK buttons
 */
data class ButtonsIDSKTheme(
    /**
     * @see ColorValue
     */
    val backgroundColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val bottomLineColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val textColor: ColorValue?,
    /**
     * @see TextStyle
     */
    val textStyle: TextStyle?,
)
