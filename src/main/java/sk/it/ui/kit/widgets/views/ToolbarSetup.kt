/*
 * Gives setupBackButton defaults of no logo, no click handler and no lifecycle owner, passing the
 * values on.
 */
package sk.it.ui.kit.widgets.views

import androidx.lifecycle.LifecycleOwner
import app.ui.skinned.ToolbarHelper

fun ToolbarHelper.setupBackButton(showLogo: Boolean = false, onBackClick: (() -> Unit)? = null, lifecycleOwner: LifecycleOwner? = null) =
    setupBackButton(showLogo, onBackClick, lifecycleOwner)
