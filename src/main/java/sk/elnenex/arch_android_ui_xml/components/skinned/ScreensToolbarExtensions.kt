/*
 * Wires a toolbar's navigation click to a callback. setupNavigation makes the same call with the
 * back callback, passing showLogo and scope through.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import androidx.appcompat.widget.Toolbar
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation icon runs onNavigationClick.
 */
fun Toolbar.setupToolbar(showLogo: Boolean = false, onNavigationClick: () -> Unit, scope: CoroutineScope? = null) {
    setNavigationOnClickListener { onNavigationClick() }
}

fun Toolbar.setupNavigation(showLogo: Boolean = false, onBackClick: () -> Unit, scope: CoroutineScope? = null) =
    setupToolbar(showLogo, onBackClick, scope)
