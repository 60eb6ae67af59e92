package app.ui.widget.skinned.ext

import androidx.lifecycle.LifecycleOwner
import app.ui.skinned.ToolbarHelper

/**
 * The back icon runs backPressedAction.
 */
fun ToolbarHelper.setup(showLogo: Boolean, backPressedAction: () -> Unit, lifecycleOwner: LifecycleOwner? = null) =
    setupBackButton(showLogo, backPressedAction, lifecycleOwner)
