/*
 * Holds the immutable state of the PIN auth screen: title, error message, an error flag, the
 * biometric result, biometric availability and lock-screen data. It is a plain class with a
 * hand-written copy, equals, hashCode and toString in place of a data class.
 */
package app.flows.pin.auth

import core.security.biometric.BiometricResult
import sk.it.utils.StringResource

class AuthViewState(
    val titleText: StringResource? = null,
    val errorMessage: StringResource? = null,
    val showError: Boolean = false,
    val biometricResult: BiometricResult? = null,
    val isBiometricAvailable: Boolean = false,
    val lockScreenData: LockScreenData? = null
)
{
    /**
     * Each new value comes from its alias: subtitle becomes titleText, resetPinInput becomes
     * showError and showBiometrics becomes isBiometricAvailable, and each alias defaults to its
     * partner argument. For example, copy(titleText = a) gives titleText a, but copy(titleText =
     * a, subtitle = b) gives b, and copy(showError = true, resetPinInput = false) gives showError
     * false.
     */
    fun copy(
        titleText: StringResource? = this.titleText,
        subtitle: StringResource? = titleText,
        errorMessage: StringResource? = this.errorMessage,
        showError: Boolean = this.showError,
        resetPinInput: Boolean = showError,
        biometricResult: BiometricResult? = this.biometricResult,
        isBiometricAvailable: Boolean = this.isBiometricAvailable,
        showBiometrics: Boolean = isBiometricAvailable,
        lockScreenData: LockScreenData? = this.lockScreenData
    ): AuthViewState = AuthViewState(subtitle, errorMessage, resetPinInput, biometricResult, showBiometrics, lockScreenData)

    /**
     * Equality covers all six stored fields.
     */
    override fun equals(other: Any?): Boolean = other is AuthViewState && titleText == other.titleText &&
        errorMessage == other.errorMessage && showError == other.showError && biometricResult == other.biometricResult &&
        isBiometricAvailable == other.isBiometricAvailable && lockScreenData == other.lockScreenData

    /**
     * The hash is built from the same six fields, in a list, so it stays consistent with equals.
     */
    override fun hashCode(): Int = listOf(titleText, errorMessage, showError, biometricResult, isBiometricAvailable, lockScreenData).hashCode()

    override fun toString(): String = "AuthViewState(titleText=$titleText, errorMessage=$errorMessage, showError=$showError, " +
        "biometricResult=$biometricResult, isBiometricAvailable=$isBiometricAvailable, lockScreenData=$lockScreenData)"
}
