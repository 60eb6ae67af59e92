package app.biometric2

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.Flow
import sk.it.utils.StringResource

interface BiometricPromptManager {

    fun isHardwareAvailable(): Boolean
    suspend fun encrypt(text: String, cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    suspend fun decrypt(cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    /**
     * Confirmation is not required unless the caller passes true.
     */
    fun buildPrompt(title: StringResource, subtitle: StringResource, negativeButtonText: StringResource, isConfirmationRequired: Boolean = false): BiometricPrompt.PromptInfo
    /**
     * createKey defaults to false, so a bare initialize() call passes false.
     */
    suspend fun clearValues(full: Boolean = false)
    fun clear()
    fun isSupported(): Boolean
}
