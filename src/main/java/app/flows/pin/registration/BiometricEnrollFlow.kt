/*
 * Runs the step after a PIN is saved: it either posts a PIN-creation event to the view model right
 * away, or first encrypts the PIN chars through the biometric interactor with a prompt built from
 * registration strings and then posts the event for each value that encryption emits. The event
 * goes to the first registered stream whose key type accepts PinCreationEventObject, and
 * PinSavedCoroutine exposes the whole sequence as a plain suspend lambda.
 */
package app.flows.pin.registration

import app.flows.passv2.overview.toValidString
import app.flows.pin.PinCreationEventObject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import sk.it.app.flows.pin.registration.PinRegistrationViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

private class BiometricEnrollFlow(
    private val model: PinRegistrationViewModel,
    private val pinChars: CharArray?
) {
    suspend fun invokeSuspend() {
        // The event is posted directly when enrolled permission is missing or isSupported returns
        // true, and only the remaining case goes through encryption.
        if (!model.biometricInteractor.hasEnrolledPermission() || model.biometricInteractor.isSupported()) {
            postPinCreationEvent(model)
        } else {
            model.biometricInteractor.encrypt(
                pinChars.toValidString(),
                model.biometricPromptManager.buildPromptInfo(
                    titleResource = StringResource.StringIdResource(R.string.RegistrationBiometricTitle),
                    subtitleResource = StringResource.StringIdResource(R.string.RegistrationBiometricSubtitle),
                    cancelResource = StringResource.StringIdResource(R.string.RegistrationBiometricCancelButton),
                    addDeleteErrorOption = true
                )
            ).collect {
                // Posting runs once per emitted value, so a flow that completes without emitting
                // posts no event.
                postPinCreationEvent(model)
            }
        }
    }

    private suspend fun postPinCreationEvent(viewModel: PinRegistrationViewModel) {
        val event = PinCreationEventObject
        // Matches a key equal to PinCreationEventObject or any supertype of it, so a stream
        // registered under a parent type also receives it; the first matching entry in iteration
        // order wins.
        val registered = viewModel.eventFlows.entries.firstOrNull { (type, _) ->
            type.java.isAssignableFrom(PinCreationEventObject::class.java) ||
                type == PinCreationEventObject::class
        }

        // A missing entry or null stream is logged with the registered key names and the event is
        // dropped, not kept for later.
        if (registered?.value == null) {
            viewModel.log("EventStream for type ${PinCreationEventObject::class.java} not found\nRegistered: ${viewModel.eventFlows.entries.mapNotNull { it.key.simpleName }.joinToString("\n")}")
            viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventFlows}\nemitting:${PinCreationEventObject::class}")
            return
        }
        viewModel.log("EventStream found for type ${PinCreationEventObject::class.java.simpleName}")

        viewModel.log("Posting one time event: $event")
        coroutineScope {
            registered.value.value = event
            // Logged after the assignment, so the observer flags show whether anything was
            // attached at the moment the event was set.
            viewModel.log(
                """
                    Stream info:
                    Has active observers: ${registered.value.hasActiveObservers()}
                    Has observers: ${registered.value.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
            )
        }
    }
}

class PinSavedCoroutine(
    private val model: PinRegistrationViewModel,
    private val salt: CharArray
) : suspend () -> Unit {
    override suspend fun invoke() = BiometricEnrollFlow(model, salt).invokeSuspend()
}
