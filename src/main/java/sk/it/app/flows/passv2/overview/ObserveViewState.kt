package sk.it.app.flows.passv2.overview

import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import sk.it.utils.android.ui.fragment.observeViewState as observeStateOf

/**
 * Renders every new view state of type T of this view model in the renderer.
 */
internal inline fun <reified T : Any> ArchBaseViewModel<*>.observeViewState(
    renderer: LifecycleRenderer,
    distinct: Boolean = false,
    noinline onNext: (T) -> Unit
) {
    renderer.observeStateOf(this, distinct, onNext)
}
