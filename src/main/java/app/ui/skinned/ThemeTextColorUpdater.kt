/*
 * Reapplies a ThemedTextView's colours from the theme chosen for GlobalComponents.theme. The text
 * colour goes through pickColor together with the disabled and pressed colours.
 */
package app.ui.skinned

import app.ui.kit.GlobalComponents
import app.ui.kit.pickColor

class ThemeTextColorUpdater(val textView: ThemedTextView) : Function0<Unit> {

    override operator fun invoke() {
        (textView.themeFor(GlobalComponents.theme))?.let { textTheme ->
            textTheme.textColor?.value?.let { color ->
                textView.setTextColor(
                    pickColor(
                        color.toInt(),
                        textTheme.disabledColor?.value,
                        textTheme.pressedColor?.value
                    )
                )
            }
            // This runs even when textColor is null; without a theme, nothing changes.
            textTheme.pressedColor?.value?.let { textView.setHighlightColor(it.toInt()) }
        }
    }
}
