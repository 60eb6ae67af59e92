/*
 * Supplies PIN pad button colors from the process-wide GlobalComponents.colorScheme, creating a
 * normal-mode scheme when none is set yet. Each color is read inside its own run block. Properties
 * initialize in declaration order, so only the first block can find the scheme missing, and every
 * later block reuses it. The theme getter returns the set with the primary text color.
 */
package app.theme2

import app.GlobalComponents
import app.ThemeMode
import app.palette.ColorSchemeImpl

class PinPadButtonThemeDefaults : PinPadButtonThemeProvider {
    // The shared color scheme is created with the normal mode on first use
    private val buttonTheme = PinPadButtonTheme(
        textColor = run {
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.textColor()
        },
        deleteColor = run {
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.iconColor()
        }
    )

    /**
     * Differs only in using the secondary text color.
     */
    private val deleteButtonTheme = PinPadButtonTheme(
        textColor = run {
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.secondaryTextColor()
        },
        deleteColor = run {
            if (GlobalComponents.colorScheme == null) {
                GlobalComponents.colorScheme = ColorSchemeImpl(ThemeMode.NORMAL)
            }
            GlobalComponents.colorScheme!!.iconColor()
        }
    )

    override val theme: PinPadButtonTheme
        get() = buttonTheme

}
