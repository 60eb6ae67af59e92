package app

/**
 * Mode in which the color scheme resolves its colors.
 */
enum class ThemeMode {
    NORMAL
}
