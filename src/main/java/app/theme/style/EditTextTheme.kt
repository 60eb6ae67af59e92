package app.theme.style

import app.theme.ColorValue

/**
 * Colors of a text field in its normal, focused, error and disabled states.
 */
data class EditTextTheme(
    val textColor: ColorValue?,
    val borderColor: ColorValue?,
    val focusedBorderColor: ColorValue?,
    val errorIconColor: ColorValue?,
    val errorColor: ColorValue?,
    val disabledIconColor: ColorValue?,
    val disabledBorderColor: ColorValue?,
    val labelColor: ColorValue?,
    val underlineColor: ColorValue?,
    val focusedUnderlineColor: ColorValue?,
    val errorUnderlineColor: ColorValue?,
)
