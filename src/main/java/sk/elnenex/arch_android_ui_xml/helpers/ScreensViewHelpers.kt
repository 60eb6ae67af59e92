package sk.elnenex.arch_android_ui_xml.helpers

import android.view.View
import kotlinx.coroutines.CoroutineScope

fun View.goneIf(gone: Boolean) = setVisible(!gone)

fun View.showView() = setVisible(true)

fun View.hideView() = setVisible(false)

/**
 * A click listener that drops clicks coming too soon after the previous one.
 */
fun View.setDebounced(scope: CoroutineScope, onSingleClick: (View) -> Unit) = onClick(scope, onSingleClick)
