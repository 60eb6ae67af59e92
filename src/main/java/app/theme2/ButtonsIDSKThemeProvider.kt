/*
 * Contract for any source of IDSK button styling.
 */
package app.theme2

interface ButtonsIDSKThemeProvider {
    /**
     * @see ButtonsIDSKTheme
     */
    val theme: ButtonsIDSKTheme
}
