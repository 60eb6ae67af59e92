/*
 * Contract exposing two ThemeState values, a first and a second.
 */
package app.theme2

interface TwoStateThemeProvider {
    val firstTheme: ThemeState
    val secondTheme: ThemeState
}
