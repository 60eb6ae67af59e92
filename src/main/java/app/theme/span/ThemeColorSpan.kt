/*
 * Character span that colors text from the global theme, installing a DefaultTheme into the shared
 * GlobalComponents.theme when none is set. The paint color changes only when the theme is a
 * StyleFactory with ThemeSettings holding a non-null color value.
 */
package app.theme.span

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import app.theme.StyleFactory
import app.theme.ThemeSettings
import design.components.DefaultTheme
import design.components.GlobalComponents

class ThemeColorSpan(context: Context) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        if (GlobalComponents.theme == null) {
            GlobalComponents.theme = DefaultTheme()
        }
        val theme = GlobalComponents.theme!!
        val style = ((theme as? StyleFactory)?.settings as? ThemeSettings)?.settings?.color
        style?.let {
            val colorValue = it.value?.toInt() ?: return
            tp.color = colorValue
        }
    }
}
