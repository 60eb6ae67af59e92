package app.ui.base

import android.view.View
import sk.elnenex.arch_android_ui_xml.helpers.onClick

typealias ResultItemAdapter = sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

/**
 * A row delegate named binding first; rows are bound through bindItem.
 */
abstract class ViewBindingDelegateAdapter<B : androidx.viewbinding.ViewBinding, T : Any>(
    vBindingInflater: (android.view.ViewGroup) -> B,
    clazz: Class<out T>
) : sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter<T, B>(vBindingInflater, clazz) {

    fun currentBinding(): B = binding

    open fun bindItem(position: Int, item: T) {}

    override fun bind(position: Int, item: T) = bindItem(position, item)
}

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
