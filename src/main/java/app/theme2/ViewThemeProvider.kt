/*
 * Contract for sources of title, body and subtitle view backgrounds.
 */
package app.theme2

interface ViewThemeProvider {
    val titleTheme: ViewTheme
    val bodyTheme: ViewTheme
    val subtitleTheme: ViewTheme
}
