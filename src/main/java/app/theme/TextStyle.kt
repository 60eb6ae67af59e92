package app.theme

/**
 * A text appearance style resource of the theme.
 */
data class TextStyle(@JvmField val value: Int)
