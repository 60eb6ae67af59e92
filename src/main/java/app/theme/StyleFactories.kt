package app.theme

import app.GlobalComponents
import app.design.style.component.ColorSet
import app.design.style.component.ShapeSet
import app.theme2.TextTheme
import app.theme2.ViewTheme

/**
 * A view theme given its flat color under the name colorValue.
 */
fun ViewTheme(colorValue: ColorValue?, gradient: ThemeGradient?): ViewTheme =
    ViewTheme(backgroundColor = colorValue, gradient = gradient)

/**
 * A text theme given its text and background colors; the shape and color set are not part of a
 * text theme, and the disabled color is the scheme's.
 */
@Suppress("UNUSED_PARAMETER")
fun TextTheme(textColor: ColorValue, backgroundColor: ColorValue?, shape: ShapeSet?, colors: ColorSet?): TextTheme =
    TextTheme(
        textColor = textColor,
        disabledColor = GlobalComponents.colors().disabledColor()
    ).also { it.backgroundColor = backgroundColor }
