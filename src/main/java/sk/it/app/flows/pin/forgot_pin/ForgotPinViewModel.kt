/*
 * Drives the forgot-PIN screen: on creation it sets the screen's title and body in its view state,
 * then starts a timer coroutine. The state update finds the LiveData registered for
 * ForgotPinViewState in dataFlows, copies its current value with the new texts and writes it on
 * the main context. The timer coroutine is launched in the same block, so it starts only after
 * that update has been attempted. Closing the dialog and deactivating are handed to the
 * dialogClosed and deactivate helpers, and startLockTimer posts ChangesConfirmedEvent after a
 * delay.
 */
package sk.it.app.flows.pin.forgot_pin

import androidx.lifecycle.MutableLiveData
import coroutine.utils.withMainContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import sk.it.app.auth.automatic.AutoAuthManager
import app.cleanup.AppCleaner
import sk.it.app.flows.passv2.overview.launchInScope
import sk.it.app.flows.passv2.overview.postOneTimeEvent
import app.flows.pin.PinAuthEffects
import sk.it.arch_android_business.design_pattern.event.ChangesConfirmedEvent
import sk.it.arch_android_business.design_pattern.vm.ArchBaseViewModel
import sk.it.greenpass.R
import app.flows.pin.forgot.ForgotPinViewState
import app.flows.pin.forgot.deactivate
import app.flows.pin.forgot.dialogClosed
import sk.it.utils.StringResource

/**
 * Begins with a default ForgotPinViewState(), so the stream normally has a value when init runs.
 */
class ForgotPinViewModel(
    val appCleaner: AppCleaner,
    val pinManager: PinAuthEffects,
    val autoAuthenticationManager: AutoAuthManager
) : ArchBaseViewModel<ForgotPinViewState>(ForgotPinViewState(), false) {

    init {
        // The stream is matched either by an assignable Java class or by equal KClass; a missing
        // or mismatched stream casts to null instead of throwing.
        launchInScope {
            // Find the stream registered for the view state type
            val dataFlowTime = dataFlows
                .toList()
                .firstOrNull { it.first.java.isAssignableFrom(ForgotPinViewState::class.java) || it.first == ForgotPinViewState::class }
                ?.second as? MutableLiveData<ForgotPinViewState>
            if (dataFlowTime == null) {
                // The registered class names are logged so a missing registration can be seen in
                // the log.
                log("ViewStateStream for type ${ForgotPinViewState::class.java} not found\nRegistered: ${dataFlows.entries.mapNotNull { it.key.simpleName }.joinToString(separator = "\n")}")
            } else {
                log("ViewStateStream found for type ${ForgotPinViewState::class.java.simpleName}")
            }
            if (dataFlowTime == null) {
                log("Skipping emitted state, stream type not found:\nregistered:$dataFlows\n${ForgotPinViewState::class.java}}")
            } else {
                val currentState = dataFlowTime.value
                // With no previous value there is nothing to copy, so the title and body stay
                // unset.
                if (currentState == null) {
                    log("Stream have no previous value for type ${ForgotPinViewState::class.java.simpleName}")
                } else {
                    val newState = currentState.copy(
                        title = StringResource.StringIdResource(R.string.ForgotPinTitle),
                        body = StringResource.StringIdResource(R.string.ForgotPinDescription),

                    )
                    log("Previous state: $currentState \nNew state:$newState")
                    // LiveData's value setter must run on the main thread, so the write is
                    // switched there from the coroutine.
                    withMainContext {
                        dataFlowTime.value = newState

                        log(
                            """
                    Stream info:
                    Has active observers: ${dataFlowTime.hasActiveObservers()}
                    Has observers: ${dataFlowTime.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
                        )
                    }
                }


            }

            // This runs even when the stream lookup or the state update was skipped.
            launchInScope(StartTimeCounterCoroutine(this@ForgotPinViewModel, null))

        }
    }

    fun onDialogClosed() = launchInScope { dialogClosed(this@ForgotPinViewModel) }

    /**
     * Only deactivate is moved to the IO dispatcher; dialogClosed runs in the default launch
     * context.
     */
    fun onDeactivate() = launchInScope { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { deactivate(this@ForgotPinViewModel) } }

    suspend fun startLockTimer(seconds: Int) {
        // Converts seconds to milliseconds, e.g. 30 becomes 30000.
        val counter = (seconds * 1000).toLong()

        delay(counter)
        // The event is posted only after the full delay; cancelling the scope during delay throws
        // and skips it.
        postOneTimeEvent(ChangesConfirmedEvent)
    }
}
