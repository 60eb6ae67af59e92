package app.theme2

/**
 * Supplies the chip colors; ChipsThemeDefaults returns chipsTheme, whose selected colors are null.
 */
interface ChipsThemeProvider {
    val theme: ChipsTheme
}
