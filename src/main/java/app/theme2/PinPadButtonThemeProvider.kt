/*
 * Contract for any source of PIN pad button colors.
 */
package app.theme2

interface PinPadButtonThemeProvider {
    /**
     * @see PinPadButtonTheme
     */
    val theme: PinPadButtonTheme
}
