package app.theme2

import app.theme.AnimatorValue
import app.theme.ColorValue

/**
 * Item animator and background of a list.
 */
data class RecyclerTheme(
    @JvmField val animator: AnimatorValue?,
    @JvmField val backgroundColor: ColorValue?,
)
