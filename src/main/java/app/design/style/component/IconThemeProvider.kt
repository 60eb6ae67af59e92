/*
 * Defines icon colors per state and two default sets, read from the global scheme when IconSet is
 * built. Container colors stay null, the loading color repeats the active icon color, and both
 * sets disable to the scheme's disabled color.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme.ColorValue

data class IconColors(
    val activeIconColor: ColorValue?,
    val activeContainerColor: ColorValue?,
    val pressedIconColor: ColorValue?,
    val pressedContainerColor: ColorValue?,
    val disabledIconColor: ColorValue?,
    val disabledContainerColor: ColorValue?,
    val loadingIconColor: ColorValue?,
)

class IconSet {
    val primary = with(GlobalComponents.colors()) {
        IconColors(iconColor(), null, accentColor(), null, disabledColor(), null, iconColor())
    }
    val secondary = with(GlobalComponents.colors()) {
        IconColors(contrastColor(), null, headerColor(), null, disabledColor(), null, contrastColor())
    }
}

interface IconThemeProvider {
    fun getPrimary(): IconColors
    fun getSecondary(): IconColors
}
