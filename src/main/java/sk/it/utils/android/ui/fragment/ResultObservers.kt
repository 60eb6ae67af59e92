/*
 * Connects a fragment's renderer to the view model: observeEvents feeds one-time events of one
 * type to a callback, observeLoading turns the default loading states into LoadingEvent values,
 * and withBinding runs code on the fragment's binding. Each of these goes through helpers from
 * app.flows.passv2.overview.
 */
package sk.it.utils.android.ui.fragment

import androidx.viewbinding.ViewBinding
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.arch.viewmodel.emit.LogMessageConsumer
import app.flows.passv2.overview.eventStream
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.passv2.overview.withFragmentBinding
import app.ui.base.LoadingState
import sk.it.arch.ui.LoadingEvent
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseViewBindingFragment

/**
 * Passes each one-time event of type T from the view model to onNext.
 */
internal inline fun <reified T : Any> LifecycleRenderer.observeEvents(
    viewModel: ArchBaseViewModel<*>,
    noinline onNext: (T) -> Unit
) {
    // The final false matches the distinct flag of observeViewState, so equal events in a row are
    // each delivered.
    observeWith(viewModel.eventStream<T>(), this, onNext, LogMessageConsumer(viewModel), false)
}

/**
 * Passes the view model's loading events to onNext.
 */
internal fun observeLoading(
    viewModel: ArchBaseViewModel<*>,
    renderer: LifecycleRenderer,
    onNext: (LoadingEvent) -> Unit
) {
    // Every other default state is dropped; only loading events pass, carrying their isLoading
    // flag.
    viewModel.renderDefaultEvents(renderer) { state ->
        if (state is LoadingState.LoadingEvent) onNext(LoadingEvent.LoadingState(state.isLoading))
    }
}

internal fun <T : ViewBinding> ArchBusinessBaseViewBindingFragment<T>.withBinding(action: T.() -> Unit) =
    withFragmentBinding(action)
