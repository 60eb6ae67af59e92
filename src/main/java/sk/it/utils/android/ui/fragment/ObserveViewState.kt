package sk.it.utils.android.ui.fragment

import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.arch.viewmodel.emit.LogMessageConsumer
import app.flows.passv2.overview.observeWith

/**
 * Renders every new view state of type T from the view model while this renderer's lifecycle
 * allows it; with distinct, equal consecutive states are skipped.
 */
internal inline fun <reified T : Any> LifecycleRenderer.observeViewState(
    viewModel: ArchBaseViewModel<*>,
    distinct: Boolean = false,
    noinline onNext: (T) -> Unit
) {
    observeWith(viewModel.getViewState<T>(), this, onNext, LogMessageConsumer(viewModel), distinct)
}
