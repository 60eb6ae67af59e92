/*
 * Shortcuts for pin screens: toolbar setup with a back action, and a pin pad binding that always
 * passes false as its flag.
 */
package app.ui.skinned

import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setup(onClickBack: () -> Unit, scope: CoroutineScope) =
    setupToolbar(onNavigationClick = onClickBack, scope = scope)

fun BaseBindingLayout.bindScope(scope: CoroutineScope, onButton: (PinButtonType) -> Unit) =
    BaseBindingLayout.bindScope(this, scope, false, onButton)
