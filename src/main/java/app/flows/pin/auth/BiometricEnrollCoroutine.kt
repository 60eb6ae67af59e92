/*
 * Extension on PinLoginViewModel that enrolls biometrics with the given PIN. If the interactor
 * reports that it cannot authenticate, it posts a generic biometric error event and then an empty
 * ResultState. Otherwise it turns the PIN into a string, builds the registration prompt and
 * collects the authenticate flow.
 */
package app.flows.pin.auth

import app.flows.passv2.overview.postOneTimeEvent
import app.flows.passv2.overview.toValidString
import arch.biometric.BiometricErrorInfo
import arch.loading.ErrorEvent
import arch.loading.ResultState
import kotlinx.coroutines.flow.collect
import sk.it.app.flows.pin.auth.PinLoginViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

internal suspend fun PinLoginViewModel.`BiometricEnrollCoroutine`(pin: CharArray) {
    if (!this.biometricInteractor.canAuthenticate()) {
        this.postOneTimeEvent(
            ErrorEvent(
                errorInfo = BiometricErrorInfo(
                    errorTitle = StringResource.StringIdResource(R.string.BiometricGenericErrorTitle),
                    errorBody = StringResource.StringIdResource(R.string.BiometricGenericErrorBody)
                )
            )
        )
        this.postOneTimeEvent(ResultState<Unit>())
    } else {
        val validPin = pin.toValidString()
        val promptInfo = this.biometricInteractor.buildPromptInfo(
            title = StringResource.StringIdResource(R.string.RegistrationBiometricTitle),
            subtitle = StringResource.StringIdResource(R.string.RegistrationBiometricSubtitle),
            cancelButtonText = StringResource.StringIdResource(R.string.RegistrationBiometricCancelButton)
        )
        // collect suspends until the flow completes, and each emitted value is ignored apart from
        // posting an empty ResultState.
        this.biometricInteractor.authenticate(validPin, promptInfo).collect {
            this.postOneTimeEvent(ResultState<Unit>())
        }
    }
}
