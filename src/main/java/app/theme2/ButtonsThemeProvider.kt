/*
 * Contract whose theme property yields a PinPadProgressBoxTheme.
 */
package app.theme2

interface ButtonsThemeProvider {
    /**
     * @see PinPadProgressBoxTheme
     */
    val theme: PinPadProgressBoxTheme
}
