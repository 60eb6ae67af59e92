package app.theme

import app.GlobalComponents
import app.palette.TextStyleConstants
import app.design.style.component.ButtonThemesProvider
import app.theme2.ButtonsTheme
import app.design.style.component.ButtonsThemeHolder

/**
 * Each getter reads from colorScheme, a ButtonsThemeHolder created with this instance.
 */
class PaletteStyles : ButtonThemesProvider {
    private val colorScheme = ButtonsThemeHolder()
    /**
     * The 15 arguments form three blocks of five: active, pressed, then disabled, going by the
     * theme fields each block reads.
     */
    private val lightPalette =
        with(GlobalComponents.colors()) {
            ButtonsTheme(
                primaryColor(),
                null,
                primaryColor(),
                contrastColor(),
                TextStyleConstants.buttonTextStyle,
                accentColor(),
                null,
                accentColor(),
                accentColor(),
                TextStyleConstants.buttonTextStyle,
                disabledColor(),
                null,
                disabledColor(),
                contrastColor(),
                TextStyleConstants.buttonTextStyle
            )
        }
    /**
     * Same 15-slot layout as lightPalette. Here all three state blocks are identical, so pressed
     * and disabled match active.
     */
    private val darkPalette =
        with(GlobalComponents.colors()) {
            ButtonsTheme(
                secondaryColor(),
                primaryColor(),
                null,
                primaryColor(),
                null,
                secondaryColor(),
                primaryColor(),
                null,
                primaryColor(),
                null,
                secondaryColor(),
                primaryColor(),
                null,
                primaryColor(),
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
