/*
 * Local names that pass straight on to the app library's setOnClick and setVisible, which are
 * imported under other names.
 */
package sk.elnenex.ui.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import app.ui.view.extensions.setVisible as setViewVisible
import app.ui.xml.helpers.setOnClick as setViewOnClick

fun View.setOnClick(scope: CoroutineScope, action: (View) -> Unit) = setViewOnClick(scope, action)

fun View.setVisible(visible: Boolean) = setViewVisible(visible)
