package app.ui.base

import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.onClick

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

typealias ViewBindingDelegateAdapter<B, T> = sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter<T, B>

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * A debounced click listener; the colour is the skin's accent for the touch feedback.
 */
fun View.setSkinnedClickListener(color: Int?, clickListener: (View) -> Unit) {
    val owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(this)
    if (owner != null) onClick(owner, clickListener) else setOnClickListener(clickListener)
}
