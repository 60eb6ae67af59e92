package app.theme

/**
 * A color of the theme as an ARGB int, with an optional name.
 */
data class ColorValue(@JvmField val value: Int, val name: String? = null)

fun ColorValue.setAlpha(alpha: Float): ColorValue =
    ColorValue(((alpha * 255).toInt() shl 24) or (value and 0x00FFFFFF), name)
