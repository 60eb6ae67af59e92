/*
 * Adds default values, then passes all three arguments on unchanged to setBackNavigation.
 */
package sk.elnenex.ui.components.extensions

import app.ui.skinned.ToolbarHelper
import kotlinx.coroutines.CoroutineScope

fun ToolbarHelper.setBackNavigation(showLogo: Boolean = false, onBackAction: (() -> Unit)? = null, lifecycleScope: CoroutineScope? = null) =
    setBackNavigation(showLogo, onBackAction, lifecycleScope)
