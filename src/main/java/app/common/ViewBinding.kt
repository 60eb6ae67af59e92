package app.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseNavActivity
import sk.it.cert_core.base.BaseActivity
import sk.it.utils.view_binding.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, factory)

fun NavDirections.navigateWith(activity: BaseActivity) =
    activity.navigate(this, BaseNavActivity.NavTransition.SiblingTransition, null, true, activity.navigationId)
