/*
 * Supplies the view themes for title, body and subtitle by forwarding each property read to a
 * ViewThemeDefaults created once per ColorPalette, so repeated reads on one instance return
 * whatever that holder returns. Construction also builds several ViewTheme values from
 * GlobalComponents.colorScheme and the Colors object, so both must be usable before a ColorPalette
 * is created.
 */
package app.theme

import app.design.GlobalComponents
import app.design.setAlpha
import app.design.style.ThemeGradient
import app.theme2.ViewTheme
import app.theme2.ViewThemeDefaults
import app.theme2.ViewThemeProvider

/**
 * Set global view style colors
 */
class ColorPalette : ViewThemeProvider {
    private val colors = ViewThemeDefaults()

    private val foreground = ViewTheme(
        colorValue = null,
        ThemeGradient(
            Colors.DARK_BLUE.setAlpha(0f),
            Colors.DARK_BLUE
        )
    )

    private val background = ViewTheme(
        colorValue = GlobalComponents.colorScheme.background,
        gradient = null
    )

    private val accent = ViewTheme(
        colorValue = GlobalComponents.colorScheme.icon,
        gradient = null
    )

    private val border = ViewTheme(
        colorValue = Colors.DARK_GREY,
        gradient = null
    )


    override val titleTheme: ViewTheme
        get() = colors.titleTheme

    override val bodyTheme: ViewTheme
        get() = colors.bodyTheme

    override val subtitleTheme: ViewTheme
        get() = colors.subtitleTheme
}
