/*
 * Holds the theme settings values, whose overlay color is read from
 * GlobalComponents.colorScheme.surface once, when the instance is constructed.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.SettingsDefaults
import app.design.style.component.ThemeSettingsProvider
import app.design.style.component.ThemeSettingsValues

class ThemeSettings : ThemeSettingsProvider {
    val settings =
        with(SettingsDefaults()) {
            ThemeSettingsValues(
                overlay = GlobalComponents.colorScheme.surface
            )
        }

}
