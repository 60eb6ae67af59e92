package sk.elnenex.arch_android_ui_xml.helpers

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Binds one item class of a ResultItemAdapter to one row binding. Each row gets its own instance.
 */
abstract class ViewBindingDelegateAdapter<T : Any, B : ViewBinding>(
    val bindingCreator: (ViewGroup) -> B,
    val clazz: Class<out T>
) {

    lateinit var binding: B
        private set

    fun matches(item: Any?): Boolean = clazz.isInstance(item)

    fun createView(parent: ViewGroup): View {
        binding = bindingCreator(parent)
        return binding.root
    }

    open fun bind(position: Int, item: T) {}
}
