/*
 * Supplies the edit-text theme, read from the global scheme when InputThemeDefaults is built.
 * Border and underline move together: inactive at rest, accent on focus; errors use the error
 * color, and disabled parts use the disabled color.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme.style.EditTextTheme

interface InputThemeProvider {
    val theme: EditTextTheme
}

class InputThemeDefaults : InputThemeProvider {
    override val theme: EditTextTheme = with(GlobalComponents.colors()) {
        EditTextTheme(
            textColor = textColor(),
            borderColor = inactiveColor(),
            focusedBorderColor = accentColor(),
            errorIconColor = errorColor(),
            errorColor = errorColor(),
            disabledIconColor = disabledColor(),
            disabledBorderColor = disabledColor(),
            labelColor = secondaryTextColor(),
            underlineColor = inactiveColor(),
            focusedUnderlineColor = accentColor(),
            errorUnderlineColor = errorColor()
        )
    }
}
