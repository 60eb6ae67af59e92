/*
 * Accepts a lifecycle scope and forwards it as scope; the named argument picks the CoroutineScope
 * overload instead of this one.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import androidx.appcompat.widget.Toolbar
import dispatch.android.lifecycle.DispatchLifecycleScope

fun Toolbar.setupToolbar(showLogo: Boolean = false, onNavigationClick: () -> Unit, lifecycleScope: DispatchLifecycleScope?) =
    setupToolbar(showLogo, onNavigationClick, scope = lifecycleScope)
