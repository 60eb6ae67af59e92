/*
 * Pin pad buttons take the scheme's text and error colors, read once when KeyboardThemeDefaults is
 * built.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme2.PinPadButtonTheme

interface KeyboardThemeProvider {
    val theme: PinPadButtonTheme
}

class KeyboardThemeDefaults : KeyboardThemeProvider {
    override val theme: PinPadButtonTheme =
        PinPadButtonTheme(GlobalComponents.colors().textColor(), GlobalComponents.colors().errorColor())
}
