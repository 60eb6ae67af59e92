/*
 * Calls the helper's setupToolbar that takes onNavigationClick and scope. It passes the owner's
 * lifecycleScope as the scope, or null when no owner is given.
 */
package sk.elnenex.arch_android_ui_xml.toolbar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.skinned.ToolbarHelper

fun ToolbarHelper.setupToolbar(showLogo: Boolean = false, navigationClickListener: (() -> Unit)? = null, lifecycleOwner: LifecycleOwner? = null) =
    setupToolbar(showLogo, onNavigationClick = navigationClickListener, scope = lifecycleOwner?.lifecycleScope)
