/*
 * Provides primary and secondary icon colors by returning the matching entries of an IconSet made
 * once per instance. Building an instance also reads GlobalComponents.instance for its theme and
 * component colors, so that global must be initialised before an IconStyles is created.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.IconColors
import app.design.style.component.IconSet
import app.design.style.component.IconThemeProvider

class IconStyles : IconThemeProvider {
    private val iconSet = IconSet()
    private val iconColors =
        with(GlobalComponents.instance) {
            IconColors(
                activeIconColor = theme.iconPrimary,
                activeContainerColor = theme.iconSecondary,
                pressedIconColor = theme.iconPressed,
                pressedContainerColor = theme.iconSecondary,
                disabledIconColor = theme.iconDisabled,
                disabledContainerColor = components.iconTitle,
                loadingIconColor = components.iconHint
            )
        }


    override fun getPrimary(): IconColors {
        return iconSet.primary
    }


    override fun getSecondary(): IconColors {
        return iconSet.secondary
    }
}
