/*
 * Wraps global scheme colors as color roles without extra shades; each ComponentColorSets property
 * links one role to the scheme color read when the instance is built.
 */
package app.design.style.component

import app.GlobalComponents
import app.theme.ColorValue

/**
 * One color role: the scheme color it links to, and optional further shades.
 */
data class ColorSet(
    val link: ColorValue?,
    val colors: List<ColorValue>?,
)

class ComponentColorSets {
    /**
     * Every set here passes null for colors.
     */
    val primary = ColorSet(GlobalComponents.colors().primaryColor(), null)
    val secondary = ColorSet(GlobalComponents.colors().secondaryColor(), null)
    val error = ColorSet(GlobalComponents.colors().errorColor(), null)
    val disabled = ColorSet(GlobalComponents.colors().disabledColor(), null)
    val background = ColorSet(GlobalComponents.colors().backgroundColor(), null)
    val text = ColorSet(GlobalComponents.colors().textColor(), null)
    val hint = ColorSet(GlobalComponents.colors().hintColor(), null)
    /**
     * highlight and pressed link the same accent color.
     */
    val highlight = ColorSet(GlobalComponents.colors().accentColor(), null)
    val pressed = ColorSet(GlobalComponents.colors().accentColor(), null)
}
