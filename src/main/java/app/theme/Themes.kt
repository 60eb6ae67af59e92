package app.theme

/**
 * Built once, on first access, and shared afterwards. Its getters still create fresh providers on
 * each read.
 */
object Themes {
    val defaultTheme: Lazy<StyleFactory> = lazy { DefaultTheme() }
}
