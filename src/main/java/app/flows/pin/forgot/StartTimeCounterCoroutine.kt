package app.flows.pin.forgot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sk.it.app.flows.pin.forgot_pin.ForgotPinViewModel

/*
 * Reads the lock time and starts the lock timer in a child coroutine.
 */
internal fun CoroutineScope.startTimeCounter(model: ForgotPinViewModel) {
    // Lock time is read once, when this is called, not when the timer starts.
    val time = model.pinManager.lockTime()
    // Returns at once without waiting for the timer.
    launch {
        model.startLockTimer(time)
    }
}
