/*
 * Builds one switch style from the normal-mode color scheme, passing primary twice, then
 * secondary, then disabled.
 */
package app.theme2

import app.GlobalComponents
import app.ThemeMode

class DefaultThemeProvider: ThemeProvider {

    override val theme: SwitchStyle = SwitchStyle(
            GlobalComponents.colorScheme(ThemeMode.NORMAL).primary,
            GlobalComponents.colorScheme(ThemeMode.NORMAL).primary,
            GlobalComponents.colorScheme(ThemeMode.NORMAL).secondary,
            GlobalComponents.colorScheme(ThemeMode.NORMAL).disabled)
}
