/*
 * Verifies a PIN for the PinLoginViewModel and routes the outcome. A thrown error and a
 * non-success result both count as a wrong PIN. A success stores the returned value and then
 * starts biometric enabling or unlocks. Every path ends with a 300 ms delay.
 */
package app.flows.pin.auth

import app.ui.base.LoadingState
import app.cert.ui.tracking.events.WrongPinEvent
import app.errors.ErrorReporting
import app.flows.passv2.overview.launchSafely
import app.flows.passv2.overview.postOneTimeEvent
import app.flows.passv2.overview.runSafely
import app.flows.passv2.overview.trackPinEvent
import kotlinx.coroutines.delay
import sk.it.app.flows.pin.auth.AuthType
import sk.it.app.flows.pin.auth.PinLoginViewModel
import app.flows.pin.PinValidationResult

internal suspend fun PinLoginViewModel.checkPin(pin: String) {
    // Exceptions thrown by verifyPin are caught here and handled as a wrong PIN, so they do not
    // escape this method.
    runCatching {
        pinManager.verifyPin(pin, authType.isFlowUsingPinLocking())
    }.onFailure {
        eventTracker.trackPinEvent(WrongPinEvent)
        // The report runs only when a handler is set; the lambda hands over the caught throwable
        // itself.
        ErrorReporting.handler?.report { it }
        emitWrongPinError()
    }.onSuccess { pinValidationResult ->
        when (pinValidationResult) {
            is PinValidationResult.PinCheckSuccess -> {
                val storedPin = pinValidationResult.result
                certificateStorage.storePin(storedPin)
                when (authType) {
                    AuthType.ENABLE_BIOMETRICS -> {
                        // A biometric setup that is still running is cancelled before a new one starts
                        if (unlockJob != null) {
                            runSafely { unlockJob?.cancel() }
                        }
                        // The new job is kept in unlockJob so that a later success in this mode
                        // can cancel it.
                        unlockJob = launchSafely { enableBiometrics(storedPin) }
                    }

                    else -> {
                        unlock()
                        postOneTimeEvent(LoadingState.ResultState())
                    }
                }
            }

            else -> {
                // A result other than PinCheckSuccess is tracked the same way as a thrown error.
                // In pin-locking flows it then goes to onResume(true) instead of the wrong-PIN
                // error.
                eventTracker.trackPinEvent(WrongPinEvent)
                if (authType.isFlowUsingPinLocking()) {
                    onResume(true)
                } else {
                    emitWrongPinError()
                }
            }
        }
    }
    delay(300)
}
