/*
 * Two named colors, each resolved through GlobalComponents.instance once, when the Colors object
 * is first accessed.
 */
package app.theme

import app.design.ThemeMode
import app.design.GlobalComponents
import app.design.style.ColorValue

object Colors {

    val DARK_BLUE = ColorValue(GlobalComponents.instance.color("#072C66",ThemeMode.NORMAL), "dark blue")
    val DARK_GREY = ColorValue(GlobalComponents.instance.color("#c4c4c4",ThemeMode.NORMAL), "dark grey")
}
