/*
 * Finds the view model's AuthViewState stream among its data flows and derives a copy of the
 * current state with showError off. It writes that copy through runOnContext and then logs stream
 * and thread details. A missing stream or an empty value ends the call after logging, and no state
 * is emitted.
 */
package app.flows.pin.auth

import androidx.lifecycle.MutableLiveData
import app.arch.coroutines.runOnContext
import kotlinx.coroutines.isActive
import sk.it.app.flows.pin.auth.PinLoginViewModel

/**
 * Clears the error flag of the current state in the [AuthViewState] stream of the given viewModel.
 * Only if viewModel has a stream for [AuthViewState] with a previous value.
 */
internal suspend fun PinLoginViewModel.onPinChanged() {
    // This uses the same lookup as lockScreen, where the first key whose class AuthViewState is
    // assignable to wins. The cast checks only for MutableLiveData, not its element type.
    val stream = dataFlows
        .filterKeys { key ->
            key.java.isAssignableFrom(AuthViewState::class.java).or(key == AuthViewState::class)
        }.values
        .firstOrNull() as? MutableLiveData<AuthViewState>

    if (stream == null) {
        log(
            "ViewStateStream for type ${AuthViewState::class.java.name} not found\n" +
                "Registered: ${dataFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}",
        )
        log(
            "Skipping emitted state, stream type not found:\n" +
                "registered:$dataFlows\n" +
                "${AuthViewState::class.java.name}}",
        )
        return
    }
    log("ViewStateStream found for type ${AuthViewState::class.java.name}")
    // The value is read before runOnContext, so the copy is built from the state as it was at this
    // point.
    val prevState = stream.value
    if (prevState != null) {
        val newState: AuthViewState = prevState.copy(showError = false)
        log("Previous state: $prevState \nNew state:$newState")
        runOnContext {
            stream.value = newState
            log(
                "\n                    Stream info:\n                    Has active observers: ${stream.hasActiveObservers()}" +
                    "\n                    Has observers: ${stream.hasObservers()}" +
                    "\n                    Thread info:\n                    Is active: $isActive" +
                    "\n                    Thread name: ${Thread.currentThread().name}\n                ",
            )
        }
    } else {
        log("Stream have no previous value for type ${AuthViewState::class.java.name}")
    }
}
