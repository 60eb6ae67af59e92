/*
 * Keeps no theme of its own: the theme property reads and writes the one on the UI
 * GlobalComponents object. colors() builds a NORMAL-mode scheme on first call and returns that
 * same scheme afterwards. colorScheme(mode) and textStyles() build a new instance on every call.
 */
package app

import android.graphics.Color
import app.palette.ColorSchemeImpl
import app.palette.TextStyleSchemeImpl
import app.theme.Theme

/**
 * Global holder of the installed theme and of the shared color scheme.
 */
object GlobalComponents {
    var theme: Theme?
        get() = app.skin.ui.GlobalComponents.theme
        set(value) {
            app.skin.ui.GlobalComponents.theme = value
        }

    @JvmField
    var colorScheme: ColorSchemeImpl? = null

    fun colorScheme(mode: ThemeMode): ColorSchemeImpl = ColorSchemeImpl(mode)

    fun colors(): ColorSchemeImpl {
        if (colorScheme == null) {
            colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
        }
        return colorScheme!!
    }

    fun textStyles(): TextStyleSchemeImpl = TextStyleSchemeImpl()

    /**
     * The mode is not read; the hex string alone decides the result, and Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    @Suppress("UNUSED_PARAMETER")
    fun color(hex: String, mode: ThemeMode): Int = Color.parseColor(hex)
}
