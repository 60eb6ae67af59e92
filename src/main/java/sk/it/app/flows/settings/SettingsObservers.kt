package sk.it.app.flows.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.arch.viewmodel.emit.ArchBaseViewModel

/**
 * Renders every view state of type S the view model emits, while the view exists.
 */
inline fun <reified S : Any> Fragment.observeViewState(viewModel: ArchBaseViewModel<*>, noinline onNext: (S) -> Unit) {
    viewModel.getViewState<S>().observe(viewLifecycleOwner, onNext)
}

/**
 * Handles every one-time event of type E the view model posts, while the view exists.
 */
inline fun <reified E : Any> Fragment.observeEvents(viewModel: ArchBaseViewModel<*>, noinline onNext: (E) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.eventFlows[E::class] as? LiveData<E>)?.observe(viewLifecycleOwner, onNext)
}
