/*
 * Supplies PIN pad view colors from GlobalComponents.colorScheme, creating a normal-mode scheme
 * first when none exists. The icon color is passed first and the pad color second, by position.
 */
package app.theme2

import app.GlobalComponents
import app.ThemeMode
import app.palette.ColorSchemeImpl

class PinPadViewThemeDefaults : PinPadViewThemeProvider {

    // The shared color scheme is created with the normal mode on first use
    override val theme: PinPadViewTheme = PinPadViewTheme(
        run {
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.iconColor()
        },
        run {
            // By now the first block has set the scheme, so this check finds it present.
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.pinPadColor()
        }
    )
}
