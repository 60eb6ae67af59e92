package app.skin.ui.theme

/**
 * A color of the theme as an ARGB int, with an optional name.
 */
data class ColorValue(@JvmField val value: Int, val name: String? = null) {
    @JvmField
    val color: Int = value
}
