package app.biometric2

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.Flow
import sk.it.utils.StringResource

interface BiometricAuthenticator {
    fun isHardwareAvailable(): Boolean
    /**
     * Encrypt accepts a null cryptoObject but decrypt requires one. Both report outcomes as a flow
     * of BiometricResult.
     */
    suspend fun encrypt(text: String, cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    suspend fun decrypt(cryptoObject: BiometricPrompt.PromptInfo): Flow<BiometricResult>
    suspend fun clear()
    suspend fun verifyEnrollment()
    fun isSupported(): Boolean
    fun hasEnrolledPermission(): Boolean
    fun buildPrompt(title: StringResource, subtitle: StringResource, negativeButtonText: StringResource): BiometricPrompt.PromptInfo
}
