/*
 * Holds colors and text styles for a PIN entry progress indicator, including its error message and
 * a show-password icon. Every field is nullable.
 */
package app.theme2

import app.theme.ColorValue
import app.theme.TextStyle

data class PinPadProgressBoxTheme(
    val activeColor: ColorValue?,
    val inactiveColor: ColorValue?,
    val errorColor: ColorValue?,
    val fullColor: ColorValue?,
    val starColor: ColorValue?,
    val textColor: ColorValue?,
    val titleTextColor: ColorValue?,
    val errorTextColor: ColorValue?,
    val titleTextStyle: TextStyle?,
    val errorTextStyle: TextStyle?,
    val showPassIconColor: ColorValue?,
)
