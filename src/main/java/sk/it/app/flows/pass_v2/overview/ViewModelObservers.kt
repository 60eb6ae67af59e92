package sk.it.app.flows.pass_v2.overview

import androidx.lifecycle.LiveData
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.arch.viewmodel.emit.LogMessageConsumer

/**
 * Renders every new view state of type T of this view model in the renderer.
 */
internal inline fun <reified T : Any> ArchBaseViewModel<*>.observeWithFragment(
    renderer: LifecycleRenderer,
    distinct: Boolean = false,
    noinline onNext: (T) -> Unit
) {
    app.flows.passv2.overview.observeWith(getViewState<T>(), renderer, onNext, LogMessageConsumer(this), distinct)
}

/**
 * Renders every new value of this stream in the renderer.
 */
internal fun <T> LiveData<T>.observeWithFragment(
    renderer: LifecycleRenderer,
    onNext: (T) -> Unit,
    logger: (String) -> Unit = { },
    distinct: Boolean = false
) {
    app.flows.passv2.overview.observeWith(this, renderer, onNext, logger, distinct)
}
