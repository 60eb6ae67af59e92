/*
 * Supplies five button palettes, primary, secondary, dark, warning and success, each read from the
 * same-named property of a ButtonsThemeHolder created once per instance. Construction also reads
 * GlobalComponents.instance to build two ButtonsTheme values, so that global must be ready first.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.ButtonThemesProvider
import app.theme2.ButtonsTheme
import app.design.style.component.ButtonsThemeHolder

class PaletteStyles : ButtonThemesProvider {
    private val colorScheme = ButtonsThemeHolder()
    /**
     * ButtonsTheme takes its fifteen colors by position, so their order alone fixes each slot;
     * here they run as three groups of five drawn from active, pressed and disabled theme values
     * in that order, each group ending with components.buttonTitle.
     */
    private val lightPalette =
        with(GlobalComponents.instance) {
            ButtonsTheme(
                theme.activeBackground,
                null,
                theme.activeBorder,
                theme.activeText,
                components.buttonTitle,
                theme.pressedBackground,
                null,
                theme.iconPressed,
                theme.iconPressed,
                components.buttonTitle,
                theme.disabledBackground,
                null,
                theme.disabledBorder,
                theme.disabledText,
                components.buttonTitle
            )
        }
    private val darkPalette =
        with(GlobalComponents.instance) {
            ButtonsTheme(
                theme.secondaryBackground,
                theme.secondaryBorder,
                null,
                theme.secondaryIcon,
                null,
                theme.secondaryBackground,
                theme.secondaryBorder,
                null,
                theme.secondaryIcon,
                null,
                theme.secondaryBackground,
                theme.secondaryBorder,
                null,
                theme.secondaryIcon,
                null
            )
        }


    override val primaryButtons: ButtonsTheme
        get() = colorScheme.primaryPalette

    override val secondaryButtons: ButtonsTheme
        get() = colorScheme.secondaryPalette

    override val darkButtons: ButtonsTheme
        get() = colorScheme.darkPalette

    override val warningButtons: ButtonsTheme
        get() = colorScheme.warningPalette

    override val successButtons: ButtonsTheme
        get() = colorScheme.successPalette
}
