/*
 * Supplies the default IDSK button styling, taken entirely from static palette and text style
 * constants.
 */
package app.theme2

import app.palette.ColorConstants
import app.palette.TextStyleConstants

class ButtonsIDSKThemeDefaults : ButtonsIDSKThemeProvider {
    /**
     * Built once per instance, so every read returns the same object.
     */
    override val theme: ButtonsIDSKTheme = ButtonsIDSKTheme(
        backgroundColor = ColorConstants.buttonBackgroundColor,
        bottomLineColor = ColorConstants.dividerColor,
        textColor = ColorConstants.buttonTextColor,
        textStyle = TextStyleConstants.buttonTextStyle
    )
}
