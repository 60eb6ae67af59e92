/*
 * Forwards the five common set-up arguments by position to the toolbar's member setupToolbar,
 * leaving its other parameters at their defaults.
 */
package app.ui.xml.components.toolbar

import app.ui.skinned.ToolbarButton
import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setupToolbar(
    showLogo: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    startButton: ToolbarButton? = null,
    buttons: List<ToolbarButton> = emptyList(),
    scope: CoroutineScope? = null,
) = setupToolbar(showLogo, onNavigationClick, startButton, buttons, scope)
