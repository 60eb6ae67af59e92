package app.flows.pin.auth

import app.flows.passv2.overview.postOneTimeEvent
import app.flows.passv2.overview.toValidString
import app.error.BiometricErrorInfo
import app.ui.base.LoadingState.ErrorEvent
import app.ui.base.LoadingState.ResultState
import kotlinx.coroutines.flow.collect
import sk.it.app.flows.pin.auth.PinLoginViewModel
import sk.it.greenpass.R
import sk.it.utils.StringResource

internal suspend fun PinLoginViewModel.`BiometricEnrollCoroutine`(pin: CharArray) {
    // When biometrics are unavailable, an error event is posted first and then an empty
    // ResultState.
    if (!this.biometricInteractor.hasEnrolledPermission()) {
        this.postOneTimeEvent(
            ErrorEvent(
                error = BiometricErrorInfo(
                    title = StringResource.StringIdResource(R.string.BiometricGenericErrorTitle),
                    message = StringResource.StringIdResource(R.string.BiometricGenericErrorBody)
                )
            )
        )
        this.postOneTimeEvent(ResultState())
    } else {
        val tempString = pin.toValidString()
        val promptInfo = this.biometricInteractor.buildPrompt(
            title = StringResource.StringIdResource(R.string.RegistrationBiometricTitle),
            subtitle = StringResource.StringIdResource(R.string.RegistrationBiometricSubtitle),
            negativeButtonText = StringResource.StringIdResource(R.string.RegistrationBiometricCancelButton)
        )
        // Suspends until the flow completes, posting one empty ResultState for each emission
        // whatever its value.
        this.biometricInteractor.encrypt(tempString, promptInfo).collect {
            this.postOneTimeEvent(ResultState())
        }
    }
}
