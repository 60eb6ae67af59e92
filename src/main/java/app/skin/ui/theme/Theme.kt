/*
 * Describes a skin as a set of theme providers, one per component family, that views look up to
 * color and shape themselves. An implementation must supply every provider; components is the only
 * member with a body.
 */
package app.skin.ui.theme

import app.design.style.component.ButtonThemesProvider
import app.design.style.component.IconThemeProvider
import app.design.style.component.InputThemeProvider
import app.design.style.component.KeyboardThemeProvider
import app.design.style.component.ProgressBoxThemeProvider
import app.design.style.component.ShapeThemeProvider
import app.design.style.component.SpacingThemeProvider
import app.design.style.component.StatusThemeProvider
import app.design.style.component.TextThemeProvider
import app.design.style.component.ToolbarThemeProvider
import app.theme2.ButtonsIDSKThemeProvider
import app.theme2.ButtonsThemeProvider
import app.theme2.ChipsThemeProvider
import app.theme2.PinPadButtonThemeProvider
import app.theme2.PinPadViewThemeProvider
import app.theme2.ThemeColors
import app.theme2.ThemeProvider
import app.theme2.TwoStateThemeProvider
import app.theme2.ViewThemeProvider
import design.kit.ui.theme.SkitComponentThemes

/**
 * The skin of the app: one provider per component family. Views read it through
 * [SkitComponentThemes].
 */
interface Theme {
    val viewTheme: ViewThemeProvider
    val iconTheme: IconThemeProvider
    val textTheme: TextThemeProvider
    val buttonThemes: ButtonThemesProvider
    val colorTheme: ThemeColors
    val shapeTheme: ShapeThemeProvider
    val buttonsIdsk: ButtonsIDSKThemeProvider
    val chips: ChipsThemeProvider
    val twoState: TwoStateThemeProvider
    val buttons: ButtonsThemeProvider
    val pinPadButtons: PinPadButtonThemeProvider
    val status: StatusThemeProvider
    val input: InputThemeProvider
    /**
     * Supplies the switch thumb and track colors as a SwitchStyle.
     */
    val themeProvider: ThemeProvider
    val toolbar: ToolbarThemeProvider
    val keyboard: KeyboardThemeProvider
    val progressBox: ProgressBoxThemeProvider
    /**
     * Supplies the pin pad's icon and background colors.
     */
    val pinPadView: PinPadViewThemeProvider
    val spacing: SpacingThemeProvider

    /**
     * Builds a new SkitComponentThemes that wraps this theme on each read, so it always reflects
     * this instance's providers.
     */
    val components: SkitComponentThemes
        get() = SkitComponentThemes(this)
}
