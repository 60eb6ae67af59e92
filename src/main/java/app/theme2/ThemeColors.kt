package app.theme2

import app.design.style.component.ColorSet

/**
 * Each colour role a theme must supply, one ThemeColor per role.
 */
interface ThemeColors {
    val primaryColor: ColorSet
    val secondaryColor: ColorSet
    val errorColor: ColorSet
    val disabledColor: ColorSet
    val backgroundColor: ColorSet
    val textColor: ColorSet
    val hintColor: ColorSet
    val highlightColor: ColorSet
    val pressedColor: ColorSet
}
