/*
 * Works out how long the PIN lock still lasts, writes a lock-screen entry into the view model's
 * AuthViewState stream and launches the lock countdown. The state write and the timer are separate
 * steps. A missing stream or an empty stream value only skips the state update. The timer is
 * launched in the caller's scope and is not awaited.
 */
package app.flows.pin.auth

import androidx.lifecycle.MutableLiveData
import app.arch.coroutines.runOnContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import sk.it.app.flows.pin.auth.PinLoginViewModel

/**
 * Sets the lock screen data with the remaining lock time into the [AuthViewState] stream of the
 * given viewModel and starts the lock timer in [scope]. Does nothing when [disableForce] is set
 * or no lock time is left.
 */
internal suspend fun PinLoginViewModel.lockScreen(scope: CoroutineScope, disableForce: Boolean) {
    val forceBlockTimeLeft = if (disableForce) {
        0
    } else {
        pinManager.lockSecondsLeft()
    }
    if (forceBlockTimeLeft <= 0) {
        return
    }

    // Lock time is shown in whole minutes rounded down, with anything under a minute shown as 1.
    // For example, 45 seconds gives 1 and 150 seconds gives 2.
    val lockAmount = if (forceBlockTimeLeft in (1..59)) {
        1
    } else {
        forceBlockTimeLeft / 60
    }

    // A key matches when AuthViewState can be assigned to its class, that is AuthViewState itself
    // or one of its supertypes. The first match in the map's iteration order is taken.
    val stream: MutableLiveData<AuthViewState>? = dataFlows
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
        // Without a stream, the timer still starts with the full number of remaining seconds.
        scope.launch {
            startLockTimer(forceBlockTimeLeft)
        }
        return
    }
    log("ViewStateStream found for type ${AuthViewState::class.java.name}")

    val prevState = stream.value

    if (prevState != null) {
        val newState: AuthViewState = prevState.copy(
            lockScreenData = LockScreenData(
                show = true,
                errorText = getLockDescription(lockAmount),
            ),
        )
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

    scope.launch {
        startLockTimer(forceBlockTimeLeft)
    }
}
