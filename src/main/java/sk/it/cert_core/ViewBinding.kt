/*
 * Lets fragments here call viewBinding, which hands the factory to the utils delegate and returns
 * its delegate.
 */
package sk.it.cert_core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import sk.it.utils.view_binding.FragmentViewBindingDelegate
import sk.it.utils.view_binding.viewBinding as bindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    bindingDelegate(factory)
