/*
 * Runs a biometric login prompt and turns each result it reports into changes on the PIN login
 * view model. startBiometricAuth builds the prompt and collects its result flow into
 * AuthStateEmitter. A code result is verified against certificate storage and pushed into the auth
 * view state. An attempt result leads to one of three outcomes: requiring the PIN, blocking
 * biometrics, or posting a flag event. The emitter looks up view-state and one-time-event LiveData
 * streams by class in the view model's maps and writes them on the main context, logging and
 * skipping when a stream or previous state is missing.
 */
package app.flows.pin.auth

import androidx.lifecycle.MutableLiveData
import app.flows.passv2.overview.toValidCharArray
import app.flows.pin.auth.PinLoginEvent.ClearFlagEvent
import app.flows.pin.auth.PinLoginEvent.FlagEvent
import app.flows.pin.auth.PinLoginEvent.PinRequiredEvent
import app.biometric2.BiometricResult
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.pin.auth.PinLoginViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource.StringIdResource
import util.coroutines.withMainContext

/**
 * Suspends until the auth-state flow completes; the trailing let discards the block's value so the
 * function returns Unit.
 */
internal suspend fun CoroutineScope.startBiometricAuth(
    viewModel: PinLoginViewModel
) = withContext(coroutineContext) {
    val biometricAuthenticator = viewModel.biometricInteractor
    val prompt = biometricAuthenticator.createPrompt(
        promptTitle = StringIdResource(R.string.LoginBiometricTitle),
        promptDescription = StringIdResource(R.string.LoginBiometricSubtitle),
        cancelButtonTitle = StringIdResource(R.string.LoginBiometricCancelButton),
    )
    biometricAuthenticator.observeAuthStates(prompt)
        .collect(AuthStateEmitter(viewModel))
}.let {}

internal class AuthStateEmitter(
    private val viewModel: PinLoginViewModel
) : FlowCollector<BiometricResult> {
    override suspend fun emit(value: BiometricResult) {
        when (value) {
            is BiometricResult.AuthStateCode -> {
                // The code is verified and lockIfRequired runs before any view state changes.
                viewModel.certificateStorage.verify(value.code.toValidCharArray())
                viewModel.lockIfRequired()
                updateViewState { it.copy(biometricResult = value, isBiometricAvailable = true) }
                // Resetting biometricResult to null right after setting it means the result sits
                // in the stream for a single write, so later copies of the state do not carry it
                // again.
                updateViewState { it.copy(biometricResult = null) }
            }
            is BiometricResult.AuthStateAttempt -> value.attempts
                ?.let {
                    // Both lockout checks use the same attempt value. When both are true, the PIN
                    // branch wins because it is tested first. A null attempts value only marks
                    // biometrics as available.
                    val requiresPin = viewModel.biometricErrorMapper.isLockout(it, false)
                    val requiresCancel = viewModel.biometricErrorMapper.isLockout(it, true)
                    when {
                        requiresPin -> {
                            markPinRequired()
                            updateViewState { state -> state.copy(isBiometricAvailable = true) }
                        }
                        requiresCancel -> {
                            // The blocked preference is stored before the event is posted and
                            // availability is turned off.
                            viewModel.persistentAppPreferences.setBiometricBlocked(true)
                            postEvent(ClearFlagEvent::class, ClearFlagEvent)
                            updateViewState { state -> state.copy(isBiometricAvailable = false) }
                        }
                        else -> {
                            postEvent(FlagEvent::class, FlagEvent)
                            updateViewState { state -> state.copy(isBiometricAvailable = true) }
                        }
                    }
                } ?: updateViewState { it.copy(isBiometricAvailable = true) }
            else -> Unit
        }
    }

    private suspend inline fun markPinRequired() {
        postEvent(PinRequiredEvent::class, PinRequiredEvent)
    }

    // Applies the change to the current view state; nothing is emitted when the stream has no value yet.
    private suspend fun updateViewState(
        transform: (AuthViewState) -> AuthViewState
    ) {
        val stream = viewModel.dataFlows.streamOf(AuthViewState::class)
        if (stream == null) {
            viewModel.log(
                "ViewStateStream for type ${AuthViewState::class.java} not found\nRegistered: " +
                    viewModel.dataFlows.keys
                        .mapNotNull { it.simpleName }
                        .joinToString("\n")
            )
            viewModel.log(
                "Skipping emitted state, stream type not found:\nregistered:" +
                    "${viewModel.dataFlows}\n${AuthViewState::class.java}}"
            )
            return
        }
        viewModel.log("ViewStateStream found for type ${AuthViewState::class.java}")
        // Without a previous value there is nothing to transform, so the update is dropped instead
        // of building a state from scratch.
        val viewState = stream.value
        if (viewState != null) {
            val nextState = transform(viewState as AuthViewState)
            viewModel.log("Previous state: $viewState \n" + "New state:$nextState")
            // LiveData's value setter must run on the main thread, so the write and its logging
            // are switched there.
            withMainContext {
                stream.value = nextState
                logStreamInfo(stream)
            }
        } else {
            viewModel.log("Stream have no previous value for type ${AuthViewState::class.java}")
        }
    }

    private suspend inline fun postEvent(type: KClass<*>, event: Any) {
        val stream = viewModel.eventFlows.streamOf(type)
        if (stream == null) {
            viewModel.log(
                "EventStream for type ${type.java} not found\nRegistered: " +
                    viewModel.eventFlows.keys
                        .mapNotNull { it.simpleName }
                        .joinToString("\n")
            )
            viewModel.log(
                "Skipping one time event, stream type not found:" +
                    "\nregistered:" + viewModel.eventFlows +
                    "\nemitting:" + type
            )
            return
        }
        viewModel.log("EventStream found for type ${type.java}")
        viewModel.log("Posting one time event: $event")
        withMainContext {
            // Each post assigns the event object itself. LiveData notifies observers on every
            // assignment, even when the same object is set again.
            stream.value = event
            logStreamInfo(stream)
        }
    }

    /**
     * Logs observer counts together with the active flag of the receiving scope and the name of
     * the current thread, which is the main thread when called from withMainContext.
     */
    private fun CoroutineScope.logStreamInfo(stream: MutableLiveData<*>) {
        viewModel.log(
            """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
        )
    }

    /**
     * Returns the value of the first entry whose key is the requested class or one of its
     * supertypes. If several keys match, the map's iteration order decides which one is used. It
     * returns null when nothing matches or the value is not a MutableLiveData.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<KClass<*>, Any?>.streamOf(type: KClass<*>) = toList().firstOrNull { (type1, _) ->
        type1.java.isAssignableFrom(type.java) || type1 == type
    }?.second as? MutableLiveData<Any?>
}
