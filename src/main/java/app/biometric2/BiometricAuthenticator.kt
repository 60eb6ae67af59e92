/*
 * Declares the contract for biometric authentication: hardware, support and enrollment checks,
 * building prompt info, and encrypt or decrypt calls that return a Flow of BiometricResult. The
 * abstract members do the work. Every default member only forwards to one of them, so an
 * implementation needs to supply just the abstract set.
 */
package app.biometric2

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.Flow
import sk.it.utils.StringResource

interface BiometricAuthenticator {
    fun isHardwareAvailable(): Boolean
    suspend fun encrypt(text: String, cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    suspend fun decrypt(cryptoObject: BiometricPrompt.PromptInfo): Flow<BiometricResult>
    suspend fun clear()
    suspend fun verifyEnrollment()
    fun isSupported(): Boolean
    fun hasEnrolledPermission(): Boolean
    fun buildPrompt(title: StringResource, subtitle: StringResource, negativeButtonText: StringResource): BiometricPrompt.PromptInfo
    /**
     * Both isBiometricsAvailable and canAuthenticate return hasEnrolledPermission, while
     * isBiometricsEnabled returns isSupported.
     */
    fun isBiometricsAvailable(): Boolean = hasEnrolledPermission()
    fun isBiometricsEnabled(): Boolean = isSupported()
    fun canAuthenticate(): Boolean = hasEnrolledPermission()
    fun createPrompt(promptTitle: StringResource, promptDescription: StringResource, cancelButtonTitle: StringResource): BiometricPrompt.PromptInfo =
        buildPrompt(promptTitle, promptDescription, cancelButtonTitle)
    fun buildPromptInfo(title: StringResource, subtitle: StringResource, cancelButtonText: StringResource): BiometricPrompt.PromptInfo =
        buildPrompt(title, subtitle, cancelButtonText)
    /**
     * observeAuthStates forwards to decrypt, and authenticate forwards to encrypt with the same
     * arguments.
     */
    suspend fun observeAuthStates(prompt: BiometricPrompt.PromptInfo): Flow<BiometricResult> = decrypt(prompt)
    suspend fun authenticate(text: String, prompt: BiometricPrompt.PromptInfo?): Flow<BiometricResult> = encrypt(text, prompt)
    suspend fun cancelAuthentication() = clear()
}
