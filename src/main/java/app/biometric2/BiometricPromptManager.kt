/*
 * Declares the lower-level prompt operations that the interactor delegates to: encryption,
 * decryption, prompt construction, initialization and clearing stored values. The interactor calls
 * initialize only with the default createKey of false. The defaults only forward: reset passes
 * force as clearValues's full flag, and buildPromptInfo maps onto buildPrompt.
 */
package app.biometric2

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.Flow
import sk.it.utils.StringResource

interface BiometricPromptManager {

    fun isHardwareAvailable(): Boolean
    suspend fun encrypt(text: String, cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    suspend fun decrypt(cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult>
    fun buildPrompt(title: StringResource, subtitle: StringResource, negativeButtonText: StringResource, isConfirmationRequired: Boolean = false): BiometricPrompt.PromptInfo
    suspend fun initialize(createKey: Boolean = false)
    fun clear()
    fun isSupported(): Boolean
    suspend fun clearValues(full: Boolean = false)
    /**
     * reset has no default, so callers must always choose between a full and a partial clear.
     */
    suspend fun reset(force: Boolean) = clearValues(force)
    /**
     * The delete-error option has no prompt setting here, so it is not passed on as
     * confirmation-required; confirmation keeps its default.
     */
    fun buildPromptInfo(titleResource: StringResource, subtitleResource: StringResource, cancelResource: StringResource, addDeleteErrorOption: Boolean = false): BiometricPrompt.PromptInfo =
        buildPrompt(titleResource, subtitleResource, cancelResource)
}
