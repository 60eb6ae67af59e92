/*
 * Builds chip color sets from the shared palette returned by GlobalComponents.colors(), evaluated
 * once when an instance is created. The theme getter always returns the set that has only a header
 * background and a chip text color. Its icon and selected-state fields are null.
 */
package app.theme2

import app.GlobalComponents

class ChipsThemeDefaults : ChipsThemeProvider {
    /**
     * Uses the same colors for the normal and selected states, so selection changes nothing
     * visually.
     */
    private val pinPadTheme: ChipsTheme = ChipsTheme(
        iconColor = GlobalComponents.colors().primaryColor(),
        selected_iconColor = GlobalComponents.colors().primaryColor(),
        backgroundColor = GlobalComponents.colors().secondaryColor(),
        selected_backgroundColor = GlobalComponents.colors().secondaryColor(),
        textColor = GlobalComponents.colors().textColor(),
        selected_textColor = GlobalComponents.colors().textColor()
    )
    /**
     * Selection switches the icon, background and text to the accent, icon and contrast colors.
     */
    private val deleteTheme: ChipsTheme = ChipsTheme(
        iconColor = GlobalComponents.colors().primaryColor(),
        selected_iconColor = GlobalComponents.colors().accentColor(),
        backgroundColor = GlobalComponents.colors().secondaryColor(),
        selected_backgroundColor = GlobalComponents.colors().iconColor(),
        textColor = GlobalComponents.colors().textColor(),
        selected_textColor = GlobalComponents.colors().contrastColor()
    )

    private val chipsTheme: ChipsTheme = ChipsTheme(
        iconColor = null,
        selected_iconColor = null,
        backgroundColor = GlobalComponents.colors().headerColor(),
        selected_backgroundColor = null,
        textColor = GlobalComponents.colors().chipTextColor(),
        selected_textColor = null
    )

    override val theme: ChipsTheme
        get() = chipsTheme
}
