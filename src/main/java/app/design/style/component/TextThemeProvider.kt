/*
 * Builds text themes by role, each from one scheme color plus the shared disabled and accent
 * colors, and declares the getters that expose them.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme.ColorValue
import app.theme2.TextTheme

class TextPalette {
    /**
     * Only the first argument varies per role, and the third is always null. Title and body both
     * resolve to textColor, and subtitle and caption to secondaryTextColor.
     */
    private fun text(color: ColorValue) =
        TextTheme(color, GlobalComponents.colors().disabledColor(), null, GlobalComponents.colors().accentColor())

    val title = text(GlobalComponents.colors().textColor())
    val body = text(GlobalComponents.colors().textColor())
    val subtitle = text(GlobalComponents.colors().secondaryTextColor())
    val caption = text(GlobalComponents.colors().secondaryTextColor())
    val hint = text(GlobalComponents.colors().hintColor())
    val error = text(GlobalComponents.colors().errorColor())
    val icon = text(GlobalComponents.colors().iconColor())
    val divider = text(GlobalComponents.colors().accentColor())
}

interface TextThemeProvider {
    fun getTitle(): TextTheme
    fun getBody(): TextTheme
    fun getSubtitle(): TextTheme
    fun getCaption(): TextTheme
    fun getHint(): TextTheme
    fun getError(): TextTheme
    fun getIcon(): TextTheme
    fun getDivider(): TextTheme
}
