/*
 * Holds button styling for three states: active, pressed and disabled. Each state has the same
 * five settings: background, border, text and icon colors plus a title text style. Every field is
 * nullable, so a consumer must cope with any value being unset.
 */
package app.theme2

import app.theme.ColorValue
import app.theme.TextStyle

data class ButtonsTheme(
    val active_backgroundColor: ColorValue?,
    val active_borderColor: ColorValue?,
    val active_textColor: ColorValue?,
    val active_iconColor: ColorValue?,
    val active_titleTextStyle: TextStyle?,
    val pressed_backgroundColor: ColorValue?,
    val pressed_borderColor: ColorValue?,
    val pressed_textColor: ColorValue?,
    val pressed_iconColor: ColorValue?,
    val pressed_titleTextStyle: TextStyle?,
    val disabled_backgroundColor: ColorValue?,
    val disabled_borderColor: ColorValue?,
    val disabled_textColor: ColorValue?,
    val disabled_iconColor: ColorValue?,
    val disabled_titleTextStyle: TextStyle?,
)
