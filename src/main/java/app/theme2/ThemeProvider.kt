package app.theme2

/**
 * Supplies the switch colors; DefaultThemeProvider is the default implementation.
 */
interface ThemeProvider {
    val theme: SwitchStyle
}
