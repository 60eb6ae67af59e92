package app.ui.skinned

import android.view.View
import i1.a.d0

/**
 * The returned listener ignores the clicked view and simply calls onClick on each click.
 */
fun ClickCallbackHandler(
    toolbar: ToolbarHelper,
    drawableRes: Int?,
    accentRed: Boolean,
    onClick: () -> Unit,
    scope: d0?,
    owner: ToolbarButton,
    tagsToLog: List<Any>
): (View) -> Unit = { onClick() }
