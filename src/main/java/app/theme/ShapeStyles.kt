/*
 * Returns primary and secondary shape sets straight from a ShapeCollection made per instance;
 * construction also builds a ShapeSet from GlobalComponents.colorScheme.shape, so the color scheme
 * must be available first.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.ShapeCollection
import app.design.style.component.ShapeSet
import app.design.style.component.ShapeThemeProvider

class ShapeStyles : ShapeThemeProvider {

    private val shapeSet = ShapeCollection()

    private val textShapes =
        ShapeSet(
            GlobalComponents.colorScheme.shape,
            links = null,
            cache = null
        )


    override fun getPrimary(): ShapeSet {
        return shapeSet.primary
    }


    override fun getSecondary(): ShapeSet {
        return shapeSet.secondary
    }
}
