/*
 * Builds a click listener that invokes onClick on each click and ignores its view argument.
 */
package app.ui.skinned

import android.view.View
import kotlinx.coroutines.CoroutineScope

fun ClickCallbackHandler(
    toolbar: ToolbarHelper,
    drawableRes: Int?,
    accentRed: Boolean,
    onClick: () -> Unit,
    scope: CoroutineScope?,
    owner: ToolbarButton,
    tagsToLog: List<Any>
): (View) -> Unit = { onClick() }
