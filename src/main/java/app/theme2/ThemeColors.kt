/*
 * Declares nine read-only colors that an implementation must supply, from primary and secondary
 * through hint, highlight and pressed.
 */
package app.theme2

interface ThemeColors {
    val primaryColor: ThemeColor
    val secondaryColor: ThemeColor
    val errorColor: ThemeColor
    val disabledColor: ThemeColor
    val backgroundColor: ThemeColor
    val textColor: ThemeColor
    val hintColor: ThemeColor
    val highlightColor: ThemeColor
    val pressedColor: ThemeColor
}
