package app.design.style.component

import app.GlobalComponents
import app.theme.ColorValue

/**
 * Fill color of a shape, with optional linked colors and a cache of resolved ones.
 */
data class ShapeSet(
    val value: ColorValue?,
    val links: List<ColorValue>?,
    val cache: Map<String, ColorValue>?,
)

class ShapeCollection {
    val primary = ShapeSet(GlobalComponents.colors().shapeColor(), null, null)
    val secondary = ShapeSet(GlobalComponents.colors().captionColor(), null, null)
}

interface ShapeThemeProvider {
    fun getPrimary(): ShapeSet
    fun getSecondary(): ShapeSet
}
