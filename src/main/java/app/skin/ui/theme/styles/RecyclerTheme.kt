package app.skin.ui.theme.styles

import app.skin.ui.theme.AnimatorValue
import app.theme.ColorValue

/**
 * Item animator and background of a list.
 */
data class RecyclerTheme(
    @JvmField val animator: AnimatorValue?,
    @JvmField val backgroundColor: ColorValue?,
)
