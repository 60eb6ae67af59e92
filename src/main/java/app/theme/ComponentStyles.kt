/*
 * Serves the nine ThemeColors color sets by reading the matching property of one
 * ComponentColorSets created per instance. Construction also builds two ColorSet values from
 * GlobalComponents.colorScheme, so that scheme has to be available first.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.ComponentColorSets
import app.design.style.component.ColorSet
import app.theme2.ThemeColors

class ComponentStyles : ThemeColors {
    /**
     * Public, so callers can reach the very holder the overrides read from; each ComponentStyles
     * gets its own.
     */
    val shapes = ComponentColorSets()

    private val primaryStyles =
        ColorSet(
            link = GlobalComponents.colorScheme.primary,
            colors = null
        )

    private val secondaryStyles =
        ColorSet(
            link = GlobalComponents.colorScheme.secondary,
            colors = null
        )

    override val primaryColor: ColorSet
        get() = shapes.primary

    override val secondaryColor: ColorSet
        get() = shapes.secondary

    override val errorColor: ColorSet
        get() = shapes.error

    override val disabledColor: ColorSet
        get() = shapes.disabled

    override val backgroundColor: ColorSet
        get() = shapes.background

    override val textColor: ColorSet
        get() = shapes.text

    override val hintColor: ColorSet
        get() = shapes.hint

    override val highlightColor: ColorSet
        get() = shapes.highlight

    override val pressedColor: ColorSet
        get() = shapes.pressed
}
