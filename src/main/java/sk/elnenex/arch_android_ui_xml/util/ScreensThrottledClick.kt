/*
 * Another name for the helpers' onClick: a click within 500 ms of the last accepted one is
 * dropped.
 */
package sk.elnenex.arch_android_ui_xml.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick

fun View.setOnThrottledClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
