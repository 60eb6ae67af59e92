/*
 * onClick passes the scope and action for this view to the UI kit's onClick.
 */
package sk.utils.view.click

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick as onViewClick

fun View.onClick(scope: CoroutineScope, action: (View) -> Unit) = onViewClick(scope, action)
