/*
 * Fragment binding declared with viewBinding here is passed on to fragmentViewBinding, which uses
 * the shared delegate.
 */
package sk.it.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import sk.it.utils.view_binding.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    fragmentViewBinding(factory)
