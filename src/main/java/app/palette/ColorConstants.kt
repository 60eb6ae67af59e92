/*
 * Defines the named palette as fixed ColorValue objects, each with a readable name. Role names
 * below point at palette entries.
 */
package app.palette

import app.theme.ColorValue

/**
 * Fixed colors of the app, independent of the theme mode.
 */
object ColorConstants {
    val darkBlue = ColorValue(0xFF072C66.toInt(), "dark blue")
    val blue = ColorValue(0xFF1D70B8.toInt(), "blue")
    val black = ColorValue(0xFF0B0C0C.toInt(), "black")
    val darkGrey = ColorValue(0xFF505A5F.toInt(), "dark grey")
    val midGrey = ColorValue(0xFFB1B4B6.toInt(), "mid grey")
    val lightGrey = ColorValue(0xFFDEE0E2.toInt(), "light grey")
    val paleGrey = ColorValue(0xFFF3F2F1.toInt(), "pale grey")
    val white = ColorValue(0xFFFFFFFF.toInt(), "white")
    val red = ColorValue(0xFFD4351C.toInt(), "red")
    val orange = ColorValue(0xFFF47738.toInt(), "orange")
    val green = ColorValue(0xFF00703C.toInt(), "green")

    /**
     * Role colors reuse the palette instances instead of making new values, so iconColor is
     * darkBlue itself, and linkColor and accentColor are both blue. Changing a palette entry
     * changes every role bound to it.
     */
    val iconColor = darkBlue
    val dividerColor = lightGrey
    val labelColor = darkGrey
    val linkColor = blue
    val accentColor = blue
    val buttonBackgroundColor = green
    val buttonTextColor = white
}
