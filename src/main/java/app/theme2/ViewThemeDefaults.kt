/*
 * Builds background styles for views, each either a solid color or a two-color gradient, with the
 * other field left null. Colors come from GlobalComponents.colors() and from static
 * ColorConstants, evaluated once when an instance is created. The title, body and subtitle getters
 * return the primary, secondary and contrast solid backgrounds. Each read returns the same stored
 * object.
 */
package app.theme2

import android.graphics.drawable.GradientDrawable
import app.GlobalComponents
import app.palette.ColorConstants
import app.theme.ThemeGradient

class ViewThemeDefaults : ViewThemeProvider {
    /**
     * The header color fades into the background color, using the gradient's default orientation.
     */
    private val backgroundViewTheme: ViewTheme = ViewTheme(
        backgroundColor = null,
        gradient = ThemeGradient(
            startColor = GlobalComponents.colors().headerColor(),
            endColor = GlobalComponents.colors().backgroundColor()
        )
    )

    /**
     * Same shape as the header gradient, but starting from the error color.
     */
    private val gradientViewTheme: ViewTheme = ViewTheme(
        backgroundColor = null,
        gradient = ThemeGradient(
            startColor = GlobalComponents.colors().errorColor(),
            endColor = GlobalComponents.colors().backgroundColor()
        )
    )

    /**
     * Solid fills pair a color with a null gradient.
     */
    private val titleViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().primaryColor(),
        gradient = null
    )

    private val bodyViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().secondaryColor(),
        gradient = null
    )

    private val subtitleViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().contrastColor(),
        gradient = null
    )

    private val captionViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().captionColor(),
        gradient = null
    )

    private val hintViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().hintColor(),
        gradient = null
    )

    private val errorViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().errorColor(),
        gradient = null
    )

    /**
     * This one and the next four are taken from static ColorConstants instead of
     * GlobalComponents.colors().
     */
    private val iconViewTheme: ViewTheme = ViewTheme(
        backgroundColor = ColorConstants.iconColor,
        gradient = null
    )

    private val dividerViewTheme: ViewTheme = ViewTheme(
        backgroundColor = ColorConstants.dividerColor,
        gradient = null
    )

    private val labelViewTheme: ViewTheme = ViewTheme(
        backgroundColor = ColorConstants.labelColor,
        gradient = null
    )

    private val linkViewTheme: ViewTheme = ViewTheme(
        backgroundColor = ColorConstants.linkColor,
        gradient = null
    )

    private val accentViewTheme: ViewTheme = ViewTheme(
        backgroundColor = ColorConstants.accentColor,
        gradient = null
    )

    /**
     * The background color fades into the secondary color, in the default orientation.
     */
    private val surfaceViewTheme: ViewTheme = ViewTheme(
        backgroundColor = null,
        gradient = ThemeGradient(
            startColor = GlobalComponents.colors().backgroundColor(),
            endColor = GlobalComponents.colors().secondaryColor(),
        )
    )

    /**
     * BOTTOM_TOP puts the primary start color at the bottom edge, fading upward into the
     * background color.
     */
    private val gradientBottomViewTheme: ViewTheme = ViewTheme(
        backgroundColor = null,
        gradient = ThemeGradient(
            startColor = GlobalComponents.colors().primaryColor(),
            endColor = GlobalComponents.colors().backgroundColor(),
            gradientDrawableOrientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
    )

    /**
     * Solid footer fill from the shared palette.
     */
    private val footerViewTheme: ViewTheme = ViewTheme(
        backgroundColor = GlobalComponents.colors().footerColor(),
        gradient = null
    )

    override val titleTheme: ViewTheme
        get() = titleViewTheme

    override val bodyTheme: ViewTheme
        get() = bodyViewTheme

    override val subtitleTheme: ViewTheme
        get() = subtitleViewTheme
}
