/*
 * Extension on PinLoginViewModel that prepares the PIN login screen. It finds the AuthViewState
 * stream in dataFlows, replaces the subtitle of its current value and logs diagnostics, then
 * starts PIN locking or biometrics depending on authType. A missing stream or a stream with no
 * value only produces log lines, and the authType steps still run.
 */
package app.flows.pin.auth

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import sk.it.app.flows.pin.auth.PinLoginViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

internal suspend fun PinLoginViewModel.`SetInitStateCoroutine`() {
    val subtitle = StringResource.StringIdResource(R.string.PinLoginSubtitle)
    val value = this.dataFlows.toList()
        .firstOrNull {
            // Matches a key whose Java class is AuthViewState or a supertype of it; because the
            // type argument is erased, the safe cast only checks that the value is a
            // MutableLiveData.
            it.first.java.isAssignableFrom(AuthViewState::class.java)
                    || it.first == AuthViewState::class
        }
        ?.second as? MutableLiveData<AuthViewState>

    if (value != null) {
        this.log("ViewStateStream found for type ${AuthViewState::class.java.name}")
        val oldViewState = value.value
        if (oldViewState != null) {
            // Only the subtitle of the current state is replaced
            val finalViewState = oldViewState.copy(subtitle = subtitle)
            this.log("Previous state: $oldViewState \nNew state:$finalViewState")
            coroutineScope {
                // LiveData.setValue must run on the main thread, and coroutineScope keeps the
                // caller's dispatcher, so the caller decides the thread.
                value.value = finalViewState
                this@`SetInitStateCoroutine`.log(
                    """
                    Stream info:
                    Has active observers: ${value.hasActiveObservers()}
                    Has observers: ${value.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """
                )
            }
        } else {
            this.log("Stream have no previous value for type ${AuthViewState::class.java.name}")

        }
    } else {
        this.log("ViewStateStream for type ${AuthViewState::class.java.name} not found\nRegistered: ${this.dataFlows.keys.mapNotNull { it.qualifiedName }.joinToString("\n")}")
        this.log("Skipping emitted state, stream type not found:\nregistered:" + this.dataFlows + "\n" + AuthViewState::class.java.name + "}")
    }

    if (this.authType.isFlowUsingPinLocking()) {
        this.onResume(resetView = false)
    }
    if (this.authType.isFlowUsingBiometrics()) {
        this.startBiometrics()
    }
}
