/*
 * Gives setup default arguments and passes them on unchanged, by name.
 */
package sk.elnenex.ui.components.toolbar

import app.ui.skinned.ToolbarHelper

fun ToolbarHelper.setup(showLogo: Boolean = false, onNavigationClick: (() -> Unit)? = null, theme: Any? = null) =
    setup(showLogo, onNavigationClick = onNavigationClick, theme = theme)
