/*
 * Every state a biometric prompt reports, from idle to an attempt that carries error info. On
 * AuthStateAttempt, attempts and attempt both return errorCode, so both are null when it is null.
 */
package app.biometric2

import app.error.BiometricErrorInfo

sealed class BiometricResult {
    object Idle : BiometricResult()
    object Succeeded : BiometricResult()
    object Dismissed : BiometricResult()
    data class AuthStateCode(val code: String) : BiometricResult()
    data class AuthStateAttempt(val errorCode: Int?, val errorInfo: BiometricErrorInfo) : BiometricResult() {
        val attempts: Int? get() = errorCode
        val attempt: Int? get() = errorCode
    }
}
