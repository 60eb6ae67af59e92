/*
 * Two toolbar themes from the scheme: background, text and icon colors for the main one, and
 * contrast text and icons on the primary color for the secondary one.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme2.ToolbarTheme

interface ToolbarThemeProvider {
    val theme: ToolbarTheme
    val secondaryTheme: ToolbarTheme
}

class ToolbarThemeDefaults : ToolbarThemeProvider {
    override val theme: ToolbarTheme = with(GlobalComponents.colors()) {
        ToolbarTheme(backgroundColor(), textColor(), iconColor())
    }
    override val secondaryTheme: ToolbarTheme = with(GlobalComponents.colors()) {
        ToolbarTheme(primaryColor(), contrastColor(), contrastColor())
    }
}
