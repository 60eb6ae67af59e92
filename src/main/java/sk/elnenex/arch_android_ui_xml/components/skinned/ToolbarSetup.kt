/*
 * Gives ToolbarHelper's setupToolbar a default for every parameter: no logo, no navigation
 * callback, no start button, no buttons and no scope. All five are forwarded in order.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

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
