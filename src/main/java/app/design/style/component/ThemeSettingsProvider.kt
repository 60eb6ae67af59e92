package app.design.style.component

import app.GlobalComponents
import app.theme.ColorValue

class SettingsDefaults {
    val color: ColorValue = GlobalComponents.colors().accentColor()
}

/**
 * Overlay color and the color of highlighted text spans.
 */
data class ThemeSettingsValues(
    val overlay: ColorValue?,
    val color: ColorValue? = SettingsDefaults().color,
)

interface ThemeSettingsProvider
