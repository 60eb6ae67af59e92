package app.theme2

import app.theme.ColorValue

/**
 * Class is an implementation of SDK theme for customize appearance of a PinPad button
 */
data class PinPadButtonTheme(
    /**
     * @see ColorValue
     */
    val textColor: ColorValue?,
    /**
     * @see ColorValue
     */
    val deleteColor: ColorValue?,
)
