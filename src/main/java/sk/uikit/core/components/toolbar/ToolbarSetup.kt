/*
 * Calls the full setUpToolbar with the up visibility, navigation action, scope and start button,
 * filling its last three arguments with false and nulls.
 */
package sk.uikit.core.components.toolbar

import app.ui.skinned.ToolbarButton
import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setUpToolbar(
    navigateUpVisibility: Boolean = false,
    navigationContent: (() -> Unit)? = null,
    scope: CoroutineScope? = null,
    startButton: ToolbarButton? = null,
) = setUpToolbar(navigateUpVisibility, navigationContent, scope, startButton, false, null, null)
