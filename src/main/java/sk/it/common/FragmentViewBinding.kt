/*
 * Builds a FragmentViewBindingDelegate through the shared viewBinding, which creates the binding
 * on first read and drops it when the view is destroyed.
 */
package sk.it.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import sk.it.utils.view_binding.FragmentViewBindingDelegate
import sk.it.utils.view_binding.viewBinding

fun <T : ViewBinding> Fragment.fragmentViewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    viewBinding(factory)
