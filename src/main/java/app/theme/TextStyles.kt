/*
 * Serves eight text roles, title, body, subtitle, caption, hint, error, icon and divider, each by
 * returning the matching property of a TextPalette created once per TextStyles. Construction also
 * builds two TextTheme values from GlobalComponents.colorScheme, so the scheme must be ready
 * before an instance is made.
 */
package app.theme

import app.design.GlobalComponents
import app.design.style.component.TextPalette
import app.theme2.TextTheme
import app.design.style.component.TextThemeProvider

class TextStyles : TextThemeProvider {

    /**
     * One palette per instance, so every getter on the same TextStyles reads from the same holder.
     */
    private val palette = TextPalette()

    private val primaryText =
        TextTheme(
            textColor = GlobalComponents.colorScheme.surface,
            backgroundColor = GlobalComponents.colorScheme.textPrimary,
            shape = null,
            colors = null
        )

    private val secondaryText =
        TextTheme(
            textColor = GlobalComponents.colorScheme.textSecondary,
            shape = null,
            backgroundColor = null,
            colors = null
        )


    override fun getTitle(): TextTheme {
        return palette.title
    }


    override fun getBody(): TextTheme {
        return palette.body
    }


    override fun getSubtitle(): TextTheme {
        return palette.subtitle
    }


    override fun getCaption(): TextTheme {
        return palette.caption
    }


    override fun getHint(): TextTheme {
        return palette.hint
    }


    override fun getError(): TextTheme {
        return palette.error
    }

    override fun getIcon(): TextTheme {
        return palette.icon
    }


    override fun getDivider(): TextTheme {
        return palette.divider
    }
}
