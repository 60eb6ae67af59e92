/*
 * Names the kit's scope-bound click helper setOnClick.
 */
package app.ui.xml.helpers

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick

fun View.setOnClick(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
