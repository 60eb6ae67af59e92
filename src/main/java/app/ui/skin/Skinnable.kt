/*
 * Lets a view pick its style from the global theme. Each view overrides the selector for its kind,
 * and themeFor asks the selectors in a fixed order.
 */
package app.ui.skin

import app.theme.Theme
import design.kit.ui.theme.SkitComponentThemes

/**
 * A view styled by the global theme. Each variant overrides the selector of its kind; [themeFor]
 * is the one lookup of its style in a theme.
 */
interface Skinnable<T> {
    /**
     * Null unless an implementation overrides it.
     */
    val documentation: String?
        get() = null

    fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getImageViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getTextViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getToolbarTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getPinPadTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getPinPadProgressTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getProgressBarTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getRecyclerViewTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getDividerTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getChipTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getSwitchTheme(skitComponentThemes: SkitComponentThemes): Any? = null
    fun getButtonTheme(skitComponentThemes: SkitComponentThemes): Any? = null

    @Suppress("UNCHECKED_CAST")
    fun themeFor(theme: Theme?): T? {
        // Returns null with no theme or no component themes. Otherwise the first non-null selector
        // wins in this order, so a view that overrides two selectors gets the earlier one. The
        // cast is unchecked, so a style of the wrong type fails only where the result is used as
        // T.
        val themes = theme?.components ?: return null
        return (getContainerTheme(themes)
            ?: getImageViewTheme(themes)
            ?: getTextViewTheme(themes)
            ?: getToolbarTheme(themes)
            ?: getPinPadTheme(themes)
            ?: getPinPadProgressTheme(themes)
            ?: getProgressBarTheme(themes)
            ?: getRecyclerViewTheme(themes)
            ?: getDividerTheme(themes)
            ?: getChipTheme(themes)
            ?: getSwitchTheme(themes)
            ?: getButtonTheme(themes)) as T?
    }
}
