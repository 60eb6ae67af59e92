/*
 * Saves the confirmed PIN and either starts the follow-up work or sends an error state back to the
 * PIN screen. A fresh salt is made, passed with model.pin to pinManager.savePin, and on success
 * the same salt is stored in certificateStorage and handed to PinSavedCoroutine. On success any
 * job in model.job is cancelled before the new one is launched and stored there, and the
 * has-PIN-set preference is written last. On failure the step goes back to SET_NEW_PIN and an
 * error view state replaces the value of the matching LiveData in model.dataFlows. That write is
 * skipped if no such stream exists or it holds no value yet.
 */
package app.flows.pin.registration

import androidx.lifecycle.MutableLiveData
import app.flows.passv2.overview.launchJob
import app.flows.passv2.overview.runSafely
import app.flows.passv2.overview.toValidCharArray
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinBaseViewModel.PinStep
import kotlinx.coroutines.isActive
import logging.LogRegistry
import sk.it.app.flows.pin.registration.PinRegistrationViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource
import utils.coroutines.switchContext
import java.util.UUID

@Suppress("FunctionName")
class ConfirmNewPinCoroutine(private val model: PinRegistrationViewModel) {

    operator suspend fun invoke() {
        // A new random salt is made on each call, so every successful save uses a different salt.
        val salt = UUID.randomUUID().toString().toValidCharArray()
        val result = runCatching {
            val isDone = model.pinManager.savePin(model.pin, salt)
            // A false result is turned into an exception, so both a failed save and a thrown error
            // take the else branch.
            if (!isDone) {
                throw Exception("Problem with saving PIN")
            }
        }
        if (result.isSuccess) {
            model.updatePin("fake")
            model.certificateStorage.store(salt)
            // Cancelling first means model.job only ever refers to the newest PinSavedCoroutine
            // launch.
            if (model.job != null) {
                runSafely(CancelPreviousJob(model = model))
            }
            model.job = launchJob(
                model = model,
                continuation = PinSavedCoroutine(model = model, salt = salt)
            )
            model.persistentPreferences.setHasPinSet(hasPinSet = true)
        } else {
            val exception = result.exceptionOrNull()
            // The result is a failure here, so exceptionOrNull returns the thrown exception and
            // not null.
            LogRegistry.errorHandler?.handle { exception }
            model.setCurrentPinState(PinStep.SET_NEW_PIN)
            val newErrorState = BasePinCreationViewState(
                title = StringResource.StringIdResource(other = R.string.PinCreationFirstStepSubtitle),
                subtitle = StringResource.StringIdResource(other = R.string.PinErrorUnexpected),
                isPinValid = true
            )
            // Locate the registered stream whose state type matches BasePinCreationViewState.
            val stateFlow = model.dataFlows.toList().firstOrNull {
                // The key matches if it is BasePinCreationViewState or one of its supertypes, and
                // the first match in the map's iteration order wins.
                it.first.java.isAssignableFrom(BasePinCreationViewState::class.java) || (it.first == BasePinCreationViewState::class)
            }?.second as? MutableLiveData<BasePinCreationViewState>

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
            val lastViewState: BasePinCreationViewState? = stateFlow.value
            // An error state is only shown over an existing state, so a stream with no value is
            // left untouched.
            if (lastViewState == null) {
                model.log(message = "Stream have no previous value for type ${BasePinCreationViewState::class.java.simpleName}")
                return
            }
            model.log(message = "Previous state: $lastViewState \nNew state:$newErrorState")
            // LiveData.setValue must run on the main thread, so it is called inside the
            // switchContext block rather than directly in this coroutine.
            switchContext {
                stateFlow.setValue(newErrorState)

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
}
