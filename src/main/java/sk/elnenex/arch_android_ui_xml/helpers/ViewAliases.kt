package sk.elnenex.arch_android_ui_xml.helpers

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The visibility and click helpers under the names the screens use; all go through setVisible and
 * the debounced onClick.
 */
fun View.visibleIf(visible: Boolean) = setVisible(visible)

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun View.visible() = setVisible(true)

fun View.gone() = setVisible(false)

fun View.makeVisible() = setVisible(true)

fun View.makeGone() = setVisible(false)

fun View.setClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)

fun View.setSafeClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)

fun View.setThrottledClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)

fun View.setDelayedClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)
