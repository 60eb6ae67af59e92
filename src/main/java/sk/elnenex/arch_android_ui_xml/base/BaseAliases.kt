/*
 * Re-exports the kit's adapter, spacing and binding types, and adds visibility and click helpers
 * on top of the kit's setVisible and onClick.
 */
package sk.elnenex.arch_android_ui_xml.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.onClick as onClickIn

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

typealias SpacingDecoration = sk.elnenex.arch_android_ui_xml.helpers.SpacingDecoration

typealias ViewBindingDelegateAdapter<T, B> = sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter<T, B>

fun View.makeVisible() = setVisible(true)

fun View.visibleIf(visible: Boolean) = setVisible(visible)

/**
 * This click helper is tied to a lifecycle owner instead of a coroutine scope.
 */
fun View.onClick(owner: LifecycleOwner, action: (View) -> Unit) = onClickIn(owner, action)

