/*
 * Finds the view state LiveData in the model's dataFlows map, reads its current value and sets a
 * copy with the deactivate dialog hidden. If no matching stream or no current value exists, it
 * only logs and returns without emitting anything.
 */
package app.flows.pin.forgot

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel

/*
 * Hides the deactivate dialog by emitting a copy of the current view state with showDeactivateDialog = false.
 */
internal suspend fun dialogClosed(model: ForgotPinViewModel) {
    // The first entry in map iteration order wins, matching a key class that is ForgotPinViewState
    // or a supertype of it; the safe cast checks only that the value is a MutableLiveData.
    val stream = model.dataFlows
        .toList()
        .find { (key, _) ->
            key.java.isAssignableFrom(ForgotPinViewState::class.java) || key == ForgotPinViewState::class
        }?.second as? MutableLiveData<ForgotPinViewState>

    if (stream == null) {
        model.log("ViewStateStream for type ${ForgotPinViewState::class.java.simpleName} not found\nRegistered: ${model.dataFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        model.log("Skipping emitted state, stream type not found:\nregistered:${model.dataFlows}\n${ForgotPinViewState::class.java}}")

        return
    }

    model.log("ViewStateStream found for type ${ForgotPinViewState::class.java.simpleName}")

    val state = stream.value

    if (state == null) {
        model.log("Stream have no previous value for type ${ForgotPinViewState::class.java.simpleName}")
        return
    }

    val newState = state.copy(
        showDeactivateDialog = false
    )

    model.log("Previous state: $state \nNew state:${newState}")

    coroutineScope {
        // coroutineScope keeps the caller's dispatcher, and LiveData's value setter asserts the
        // main thread, so callers must already run there.
        stream.value = newState
        model.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${coroutineContext.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
    }
}
