/*
 * Gives setUpToolbar defaults of no back button, no scope and no click handler, passing the named
 * values on.
 */
package sk.uikit.core.components.widgets

import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setUpToolbar(
    displayBackButton: Boolean = false,
    lifecycleScope: CoroutineScope? = null,
    backButtonClicked: (() -> Unit)? = null,
) = setUpToolbar(displayBackButton = displayBackButton, lifecycleScope = lifecycleScope, backButtonClicked = backButtonClicked)
