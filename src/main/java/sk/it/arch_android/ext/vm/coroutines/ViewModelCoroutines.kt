package sk.it.arch_android.ext.vm.coroutines

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent

/**
 * Posts the event on the model's LoadingState stream.
 */
suspend fun ArchBaseViewModel<*>.emitOneTimeEvent(event: LoadingState) = emitCustomEvent(event)

/**
 * Runs the block in the model's scope between a loading-on and a loading-off event; the off event
 * is sent also when the block fails.
 */
fun ArchBaseViewModel<*>.runInViewModelWithLoading(block: suspend () -> Unit): Job = scope.launch {
    emitOneTimeEvent(LoadingState.LoadingEvent(true))
    try {
        block()
    } finally {
        emitOneTimeEvent(LoadingState.LoadingEvent(false))
    }
}
