/*
 * Supplies the default PIN progress box styling through ButtonsThemeProvider, whose theme is typed
 * PinPadProgressBoxTheme. Values come from GlobalComponents.colors() and textStyles(), read once
 * at construction, so theme returns the same object on every read.
 */
package app.theme2

import app.GlobalComponents
import app.palette.TextStyleConstants

class PinPadProgressBoxThemeDefaults : ButtonsThemeProvider {
    /**
     * The primary color marks the active and full states. The error color serves both the
     * indicator and its message.
     */
    override val theme: PinPadProgressBoxTheme = PinPadProgressBoxTheme(
        activeColor = GlobalComponents.colors().primaryColor(),
        inactiveColor = GlobalComponents.colors().inactiveColor(),
        errorColor = GlobalComponents.colors().errorColor(),
        fullColor = GlobalComponents.colors().primaryColor(),
        starColor = GlobalComponents.colors().contrastColor(),
        textColor = GlobalComponents.colors().secondaryTextColor(),
        titleTextColor = GlobalComponents.colors().secondaryTextColor(),
        errorTextColor = GlobalComponents.colors().errorColor(),
        titleTextStyle = GlobalComponents.textStyles().titleTextStyle(),
        errorTextStyle = GlobalComponents.textStyles().errorTextStyle(),
        showPassIconColor = GlobalComponents.colors().iconColor()
    )

    /**
     * An accent and alert variant whose text styles come from static constants rather than the
     * shared text styles.
     */
    private val secondaryTheme: PinPadProgressBoxTheme = PinPadProgressBoxTheme(
        activeColor = GlobalComponents.colors().accentColor(),
        inactiveColor = GlobalComponents.colors().accentColor(),
        errorColor = GlobalComponents.colors().alertColor(),
        fullColor = GlobalComponents.colors().accentColor(),
        starColor = GlobalComponents.colors().contrastColor(),
        textColor = GlobalComponents.colors().secondaryTextColor(),
        titleTextColor = GlobalComponents.colors().secondaryTextColor(),
        errorTextColor = GlobalComponents.colors().alertColor(),
        titleTextStyle = TextStyleConstants.titleTextStyle,
        errorTextStyle = TextStyleConstants.errorTextStyle,
        showPassIconColor = GlobalComponents.colors().iconColor()
    )
}
