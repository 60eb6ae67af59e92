/*
 * Gives two loading themes from the scheme: the main one uses the primary and text colors; the
 * secondary one uses contrast for both first arguments and adds primary as a third.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme2.LoadingTheme

interface ProgressBoxThemeProvider {
    val theme: LoadingTheme
    val secondaryTheme: LoadingTheme
}

class ProgressBoxTheme : ProgressBoxThemeProvider {
    override val theme: LoadingTheme =
        LoadingTheme(GlobalComponents.colors().primaryColor(), GlobalComponents.colors().textColor())
    override val secondaryTheme: LoadingTheme =
        LoadingTheme(GlobalComponents.colors().contrastColor(), GlobalComponents.colors().contrastColor(), GlobalComponents.colors().primaryColor())
}
