/*
 * Alert card styles for info and warning, read from the scheme. Both share the caption and text
 * colors; info uses the header and accent colors where warning uses the alert and error colors.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme2.AlertCardStyle

interface StatusThemeProvider {
    val info: AlertCardStyle
    val warning: AlertCardStyle
}

class StatusThemeDefaults : StatusThemeProvider {
    override val info: AlertCardStyle = with(GlobalComponents.colors()) {
        AlertCardStyle(headerColor(), captionColor(), accentColor(), textColor(), captionColor())
    }
    override val warning: AlertCardStyle = with(GlobalComponents.colors()) {
        AlertCardStyle(alertColor(), captionColor(), errorColor(), textColor(), captionColor())
    }
}
