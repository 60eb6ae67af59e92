package app.flows.pin.auth

import app.biometric2.BiometricResult
import sk.it.utils.StringResource

/**
 * All fields default, so AuthViewState() starts without error, biometric result or biometrics
 * available.
 */
data class AuthViewState(
    val titleText: StringResource? = null,
    val errorMessage: StringResource? = null,
    val showError: Boolean = false,
    val biometricResult: BiometricResult? = null,
    val isBiometricAvailable: Boolean = false,
    val lockScreenData: LockScreenData? = null
)
