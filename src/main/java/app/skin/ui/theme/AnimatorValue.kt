package app.skin.ui.theme

import androidx.recyclerview.widget.RecyclerView

/**
 * An item animator of the theme.
 */
class AnimatorValue(@JvmField val value: RecyclerView.ItemAnimator?)
