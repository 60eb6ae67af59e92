package sk.it.android.ui.fragment.observers

import androidx.fragment.app.Fragment
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState

/**
 * Renders every view state of type S; bound to the fragment's view when fragmentLifecycleDependent,
 * otherwise to the fragment itself.
 */
inline fun <reified S : Any> ArchBaseViewModel<*>.observeWithFragment(
    fragment: Fragment,
    noinline fragmentDependentStateObserver: (S) -> Unit,
    fragmentLifecycleDependent: Boolean = true
) {
    val owner = if (fragmentLifecycleDependent) fragment.viewLifecycleOwner else fragment
    getViewState<S>().observe(owner, fragmentDependentStateObserver)
}

/**
 * Hands every one-time LoadingState event to onNext while the fragment's view exists.
 */
fun ArchBaseViewModel<*>.renderDefaultEvents(fragment: Fragment, onNext: (LoadingState) -> Unit) {
    eventFlows[LoadingState::class]?.observe(fragment.viewLifecycleOwner) { event -> onNext(event as LoadingState) }
}
