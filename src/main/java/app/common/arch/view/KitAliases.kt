/*
 * App-named wrappers over the UI kit helpers: the delegate adapter type with its first type
 * argument fixed to Any, a click listener bound to a coroutine scope, and visibility switching.
 */
package app.common.arch.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible as setKitVisible

typealias ViewBindingDelegateAdapter<B> = sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter<Any, B>

fun View.setClickListener(scope: CoroutineScope, action: (View) -> Unit) = onClick(scope, action)

/**
 * The kit function is imported as setKitVisible, so this extension with the same name calls the
 * kit and not itself.
 */
fun View.setVisible(visible: Boolean) = setKitVisible(visible)
