/*
 * Shows a mismatch error on the PIN creation screen when the confirmation PIN differs from the
 * first entry. It builds an error view state from the PinErrorPinMustBeSame resource and looks up
 * the BasePinCreationViewState LiveData registered in model.dataFlows. It logs and returns if the
 * stream is missing or empty. Otherwise it sets the new state inside switchContext and logs
 * observer and thread details.
 */
package app.flows.pin.registration

import androidx.lifecycle.MutableLiveData
import app.flows.pin.BasePinCreationViewState
import kotlinx.coroutines.isActive
import sk.it.app.flows.pin.registration.PinRegistrationViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource
import utils.coroutines.switchContext

@Suppress("FunctionName")
class ConfirmPinMismatchCoroutine(private val model: PinRegistrationViewModel) {

    operator suspend fun invoke() {
        val errorState = BasePinCreationViewState(
            title = StringResource.StringIdResource(other = R.string.PinCreationFirstStepSubtitle),
            subtitle = StringResource.StringIdResource(other = R.string.PinErrorPinMustBeSame),
            isPinValid = true
        )

        // Locate the registered stream whose state type matches BasePinCreationViewState.
        val stateFlow = model.dataFlows.toList().firstOrNull {
            // A key matches when it is BasePinCreationViewState or a supertype of it, and the
            // first match in map order is used.
            it.first.java.isAssignableFrom(BasePinCreationViewState::class.java) || (it.first == BasePinCreationViewState::class)
        }?.second as? MutableLiveData<BasePinCreationViewState>

        // A missing stream only produces log output, and the error is never shown.
        if (stateFlow == null) {
            model.log(
                message = "ViewStateStream for type ${BasePinCreationViewState::class.java.simpleName} not found" +
                    "\nRegistered: ${
                        model.dataFlows.mapNotNull {
                            it.key.simpleName
                        }.joinToString("\n")
                    }"
            )
            model.log(
                message = "Skipping emitted state, stream type not found:" +
                    "\nregistered:${model.dataFlows}\n${BasePinCreationViewState::class.java}}"
            )
            return
        }

        model.log(message = "ViewStateStream found for type ${BasePinCreationViewState::class.java.simpleName}")
        val lastSavedState: BasePinCreationViewState? = stateFlow.value
        // The error replaces an existing state only, so a stream that has never had a value stays
        // empty.
        if (lastSavedState == null) {
            model.log(message = "Stream have no previous value for type ${BasePinCreationViewState::class.java.simpleName}")
            return
        }
        model.log(message = "Previous state: $lastSavedState \nNew state:$errorState")

        // LiveData.setValue is only allowed on the main thread, so the write and the log that
        // follows run inside switchContext.
        switchContext {
            stateFlow.setValue(errorState)

            model.log(
                message = """
                    Stream info:
                    Has active observers: ${stateFlow.hasActiveObservers()}
                    Has observers: ${stateFlow.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread()}
                """
            )
        }
    }
}
