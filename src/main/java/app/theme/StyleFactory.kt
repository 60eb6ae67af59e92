/*
 * Extends Theme, restating six of its styling properties and adding settings, which has no
 * override modifier and so is new here; implementers must supply it together with every abstract
 * member Theme declares.
 */
package app.theme

import app.design.style.Theme
import app.design.style.component.ButtonThemesProvider
import app.design.style.component.IconThemeProvider
import app.design.style.component.ShapeThemeProvider
import app.design.style.component.TextThemeProvider
import app.theme2.ThemeColors
import app.design.style.component.ThemeSettingsProvider
import app.theme2.ViewThemeProvider

interface StyleFactory : Theme {
    override val viewTheme: ViewThemeProvider
    override val iconTheme: IconThemeProvider
    override val textTheme: TextThemeProvider

    override val buttonThemes: ButtonThemesProvider
    override val colorTheme: ThemeColors

    override val shapeTheme: ShapeThemeProvider
    val settings: ThemeSettingsProvider

}
