/*
 * Builds button palettes from the global color scheme and declares the interface that exposes them
 * by role. Each palette passes one background and one text color through filled, which repeats
 * them for two states and derives a third, disabled state.
 */
package app.design.style.component

import app.GlobalComponents
import app.palette.TextStyleConstants
import app.theme.ColorValue
import app.theme2.ButtonsTheme

/**
 * The button palettes: filled buttons take the background color and the text color on it.
 */
class ButtonsThemeHolder {
    val primaryPalette = filled(GlobalComponents.colors().successColor(), GlobalComponents.colors().contrastColor())
    val secondaryPalette = filled(null, GlobalComponents.colors().accentColor())
    val darkPalette = filled(GlobalComponents.colors().primaryColor(), GlobalComponents.colors().contrastColor())
    val warningPalette = filled(GlobalComponents.colors().errorColor(), GlobalComponents.colors().contrastColor())
    val successPalette = filled(GlobalComponents.colors().successColor(), GlobalComponents.colors().contrastColor())

    /**
     * For the third state a filled button takes the disabled color as background and keeps its
     * text; a null background stays null and the text turns disabled instead, as in
     * secondaryPalette.
     */
    private fun filled(background: ColorValue?, text: ColorValue): ButtonsTheme {
        val disabled = GlobalComponents.colors().disabledColor()
        val style = TextStyleConstants.buttonTextStyle
        return ButtonsTheme(
            background, null, text, text, style,
            background, null, text, text, style,
            background?.let { disabled }, null, if (background == null) disabled else text, text, style
        )
    }
}

interface ButtonThemesProvider {
    val primaryButtons: ButtonsTheme
    val secondaryButtons: ButtonsTheme
    val darkButtons: ButtonsTheme
    val warningButtons: ButtonsTheme
    val successButtons: ButtonsTheme
}
