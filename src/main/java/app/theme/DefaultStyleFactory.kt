/*
 * Wires the StyleFactory contract to concrete providers: the six styling members map to this
 * package's ColorPalette, IconStyles, TextStyles, PaletteStyles, ComponentStyles and ShapeStyles,
 * settings maps to ThemeSettings, and the other members map to default providers from the design
 * packages. Every property has a custom getter with no backing field, so each read constructs a
 * new provider; two reads of the same property give distinct objects, and each construction reads
 * GlobalComponents again. The class has no fields, so everything a caller gets comes from those
 * fresh constructions.
 */
package app.theme

import app.design.style.component.ButtonThemesProvider
import app.theme2.ButtonsIDSKThemeDefaults
import app.theme2.ButtonsIDSKThemeProvider
import app.theme2.ButtonsThemeProvider
import app.theme2.ChipsThemeDefaults
import app.theme2.ChipsThemeProvider
import app.theme2.DefaultThemeProvider
import app.design.style.component.IconThemeProvider
import app.design.style.component.InputThemeDefaults
import app.design.style.component.InputThemeProvider
import app.design.style.component.KeyboardThemeDefaults
import app.design.style.component.KeyboardThemeProvider
import app.theme2.PinPadButtonThemeDefaults
import app.theme2.PinPadButtonThemeProvider
import app.theme2.PinPadProgressBoxThemeDefaults
import app.theme2.PinPadViewThemeDefaults
import app.theme2.PinPadViewThemeProvider
import app.design.style.component.ProgressBoxTheme
import app.design.style.component.ProgressBoxThemeProvider
import app.design.style.component.ShapeThemeProvider
import app.design.style.component.SpacingThemeDefaults
import app.design.style.component.SpacingThemeProvider
import app.design.style.component.StatusThemeDefaults
import app.design.style.component.StatusThemeProvider
import app.design.style.component.TextThemeProvider
import app.theme2.ThemeColors
import app.theme2.ThemeProvider
import app.design.style.component.ThemeSettingsProvider
import app.design.style.component.ToolbarThemeDefaults
import app.design.style.component.ToolbarThemeProvider
import app.design.style.component.TwoStateThemeDefaults
import app.theme2.TwoStateThemeProvider
import app.theme2.ViewThemeProvider

class DefaultStyleFactory : StyleFactory {
    /**
     * A new ColorPalette per read: callers that need the same view theme across several uses
     * should keep the returned provider instead of reading viewTheme again.
     */
    override val viewTheme: ViewThemeProvider
        get() = ColorPalette()
    override val iconTheme: IconThemeProvider
        get() = IconStyles()
    override val textTheme: TextThemeProvider
        get() = TextStyles()
    override val buttonThemes: ButtonThemesProvider
        get() = PaletteStyles()
    override val colorTheme: ThemeColors
        get() = ComponentStyles()
    override val shapeTheme: ShapeThemeProvider
        get() = ShapeStyles()
    override val buttonsIdsk: ButtonsIDSKThemeProvider
        get() = ButtonsIDSKThemeDefaults()
    override val chips: ChipsThemeProvider
        get() = ChipsThemeDefaults()
    override val twoState: TwoStateThemeProvider
        get() = TwoStateThemeDefaults()
    override val buttons: ButtonsThemeProvider
        get() = PinPadProgressBoxThemeDefaults()
    override val pinPadButtons: PinPadButtonThemeProvider
        get() = PinPadButtonThemeDefaults()
    override val status: StatusThemeProvider
        get() = StatusThemeDefaults()
    override val input: InputThemeProvider
        get() = InputThemeDefaults()
    override val themeProvider: ThemeProvider
        get() = DefaultThemeProvider()
    override val toolbar: ToolbarThemeProvider
        get() = ToolbarThemeDefaults()
    override val keyboard: KeyboardThemeProvider
        get() = KeyboardThemeDefaults()
    /**
     * settings is declared by StyleFactory itself rather than by Theme, and each read returns a
     * new ThemeSettings whose overlay color is read at that moment.
     */
    override val settings: ThemeSettingsProvider
        get() = ThemeSettings()
    override val progressBox: ProgressBoxThemeProvider
        get() = ProgressBoxTheme()
    override val pinPadView: PinPadViewThemeProvider
        get() = PinPadViewThemeDefaults()
    override val spacing: SpacingThemeProvider
        get() = SpacingThemeDefaults()
}
