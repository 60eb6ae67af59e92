/*
 * Forwards to the toolbar's own setupNavigation with the same arguments and defaults.
 */
package core.lib.ui.toolbar.navigation

import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setupNavigation(showLogo: Boolean = false, onBackClick: (() -> Unit)? = null, scope: CoroutineScope? = null) =
    setupNavigation(showLogo, onBackClick, scope)
