/*
 * Supplies the PinPadViewTheme that colors the pin pad's icons and background.
 */
package app.theme2

interface PinPadViewThemeProvider {
    val theme: PinPadViewTheme
}
