package sk.elnenex.arch_android_ui_xml.helpers

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A delegate adapter bound through bindItem, with the row's binding as adapterBinding.
 */
abstract class ItemBindingAdapter<T : Any, B : ViewBinding>(
    bindingCreator: (ViewGroup) -> B,
    clazz: Class<out T>
) : ViewBindingDelegateAdapter<T, B>(bindingCreator, clazz) {

    val adapterBinding: B
        get() = binding

    open fun bindItem(position: Int, item: T) {}

    override fun bind(position: Int, item: T) = bindItem(position, item)
}
