/*
 * Answers each color role of the UI with an entry of ColorConstants, and, in the second class,
 * each text role with an entry of TextStyleConstants. The role functions are the source; the short
 * properties below read through them on every access. Several roles share one color, so changing
 * one constant changes all of them.
 */
package app.palette

import app.ThemeMode
import app.theme.ColorValue
import app.theme.TextStyle

/**
 * The colors of the app by role, for one theme mode.
 */
class ColorSchemeImpl(val mode: ThemeMode) {
    fun primaryColor(): ColorValue = ColorConstants.darkBlue
    fun secondaryColor(): ColorValue = ColorConstants.white
    /**
     * Comes from the accent role of ColorConstants, which is blue, while primary is darkBlue.
     */
    fun accentColor(): ColorValue = ColorConstants.accentColor
    fun contrastColor(): ColorValue = ColorConstants.white
    fun textColor(): ColorValue = ColorConstants.black
    fun secondaryTextColor(): ColorValue = ColorConstants.darkGrey
    fun chipTextColor(): ColorValue = ColorConstants.black
    fun iconColor(): ColorValue = ColorConstants.iconColor
    fun headerColor(): ColorValue = ColorConstants.lightGrey
    fun backgroundColor(): ColorValue = ColorConstants.white
    fun surfaceColor(): ColorValue = ColorConstants.white
    fun shapeColor(): ColorValue = ColorConstants.lightGrey
    /**
     * Caption, footer and pin pad backgrounds all use paleGrey.
     */
    fun captionColor(): ColorValue = ColorConstants.paleGrey
    fun footerColor(): ColorValue = ColorConstants.paleGrey
    fun pinPadColor(): ColorValue = ColorConstants.paleGrey
    fun hintColor(): ColorValue = ColorConstants.darkGrey
    /**
     * Inactive and disabled share midGrey, so the two states look the same.
     */
    fun inactiveColor(): ColorValue = ColorConstants.midGrey
    fun disabledColor(): ColorValue = ColorConstants.midGrey
    fun errorColor(): ColorValue = ColorConstants.red
    fun alertColor(): ColorValue = ColorConstants.orange
    fun successColor(): ColorValue = ColorConstants.green

    /**
     * Each property calls its role function, so textPrimary gives black and textSecondary gives
     * darkGrey.
     */
    val primary: ColorValue get() = primaryColor()
    val secondary: ColorValue get() = secondaryColor()
    val disabled: ColorValue get() = disabledColor()
    val background: ColorValue get() = backgroundColor()
    val surface: ColorValue get() = surfaceColor()
    val icon: ColorValue get() = iconColor()
    val shape: ColorValue get() = shapeColor()
    val textPrimary: ColorValue get() = textColor()
    val textSecondary: ColorValue get() = secondaryTextColor()
}

/**
 * The text appearances of the app by role.
 */
class TextStyleSchemeImpl {
    fun titleTextStyle(): TextStyle = TextStyleConstants.titleTextStyle
    fun errorTextStyle(): TextStyle = TextStyleConstants.errorTextStyle
}
