/*
 * Gives the design layer a role-based view of the app's global color scheme. The scheme is read
 * afresh on every access of colorScheme, theme or components, and the role classes copy its colors
 * into fields when built, so each read of theme or components yields a new snapshot.
 */
package app.design

import app.palette.ColorSchemeImpl
import app.palette.TextStyleConstants
import app.theme.ColorValue
import app.theme.TextStyle

typealias ThemeMode = app.ThemeMode

/**
 * alpha is a fraction in 0..1. Example: 0.5 gives (0.5 * 255).toInt() = 127 = 0x7F, so 0xFF112233
 * becomes 0x7F112233; the mask keeps the low 24 RGB bits, and the name is kept.
 */
fun ColorValue.setAlpha(alpha: Float): ColorValue =
    ColorValue(((alpha * 255).toInt() shl 24) or (value and 0x00FFFFFF), name)

/**
 * The design-system view of [app.GlobalComponents]: the color scheme by role, and the theme and
 * component colors that the style providers read.
 */
object GlobalComponents {
    val colorScheme: ColorSchemeImpl
        get() = app.GlobalComponents.colors()

    val instance: GlobalComponents
        get() = this

    // Built anew on each read.
    val theme: ThemeRoles
        get() = ThemeRoles(colorScheme)

    val components: ComponentRoles
        get() = ComponentRoles(colorScheme)

    fun color(hex: String, mode: ThemeMode): Int = app.GlobalComponents.color(hex, mode)

    /**
     * Colors of icons and buttons in their active, pressed, disabled and secondary states.
     */
    class ThemeRoles(scheme: ColorSchemeImpl) {
        val iconPrimary: ColorValue = scheme.iconColor()
        val iconSecondary: ColorValue = scheme.secondaryColor()
        val iconPressed: ColorValue = scheme.accentColor()
        val iconDisabled: ColorValue = scheme.disabledColor()
        val activeBackground: ColorValue = scheme.primaryColor()
        // Active background and border share the primary color.
        val activeBorder: ColorValue = scheme.primaryColor()
        val activeText: ColorValue = scheme.contrastColor()
        val pressedBackground: ColorValue = scheme.accentColor()
        val disabledBackground: ColorValue = scheme.disabledColor()
        val disabledBorder: ColorValue = scheme.disabledColor()
        val disabledText: ColorValue = scheme.contrastColor()
        val secondaryBackground: ColorValue = scheme.secondaryColor()
        val secondaryBorder: ColorValue = scheme.primaryColor()
        val secondaryIcon: ColorValue = scheme.primaryColor()
    }

    class ComponentRoles(scheme: ColorSchemeImpl) {
        val iconTitle: ColorValue = scheme.captionColor()
        val iconHint: ColorValue = scheme.hintColor()
        val buttonTitle: TextStyle = TextStyleConstants.buttonTextStyle
    }
}
