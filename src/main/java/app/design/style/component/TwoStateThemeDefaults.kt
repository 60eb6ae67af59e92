/*
 * Pairs primary with contrast for the first state and secondary with text for the second, read
 * once at construction.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme2.ThemeState
import app.theme2.TwoStateThemeProvider

class TwoStateThemeDefaults : TwoStateThemeProvider {
    override val firstTheme: ThemeState =
        ThemeState(GlobalComponents.colors().primaryColor(), GlobalComponents.colors().contrastColor())
    override val secondTheme: ThemeState =
        ThemeState(GlobalComponents.colors().secondaryColor(), GlobalComponents.colors().textColor())
}
