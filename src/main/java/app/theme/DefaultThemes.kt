package app.theme

typealias DefaultTheme = app.skin.ui.DefaultTheme

/**
 * The shared default theme as a [Lazy], for callers that install it themselves.
 */
object Themes {
    val defaultTheme: Lazy<StyleFactory> = lazy { app.theme.defaultTheme }
}
