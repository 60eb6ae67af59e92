/*
 * Small view helpers: show sets VISIBLE, hide sets GONE so the view takes no space, and setOnClick
 * forwards to the kit's onClick.
 */
package app.ui.extensions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setOnClick(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
