/*
 * Implements the authenticator mostly by delegating to a BiometricPromptManager, and adds its own
 * permission check and exception handling. hasEnrolledPermission combines runtime permissions with
 * BiometricManager's strong-biometric status. isSupported turns exceptions into false. decrypt
 * passes the manager's results through unchanged but may first rerun enrollment initialization for
 * certain attempt errors.
 */
package app.biometric2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.logging.LogRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import sk.it.utils.StringResource
import timber.log.Timber

/**
 * Implementation that manages all other objects to authenticate and encrypt/decrypt
 */
open class BiometricInteractorImpl constructor(
    private val context: Context,
    private val promptManager: BiometricPromptManager,
) : BiometricAuthenticator {

    /**
     * Created once from the constructor context and reused by every hasEnrolledPermission call.
     */
    private val biometricManager = BiometricManager.from(context)

    override fun isHardwareAvailable(): Boolean = promptManager.isHardwareAvailable()

    override suspend fun encrypt(text: String, cryptoObject: BiometricPrompt.PromptInfo?): Flow<BiometricResult> = promptManager.encrypt(text, cryptoObject)

    override suspend fun clear() = promptManager.clear()

    /**
     * Calls initialize with its default createKey of false.
     */
    override suspend fun verifyEnrollment() = promptManager.initialize()

    /**
     * Any exception from the manager is logged through LogRegistry's router, if one is set, and
     * the device is reported as unsupported.
     */
    override fun isSupported(): Boolean = try {
        promptManager.isSupported()
    } catch (e: Exception) {
        Timber.treeCount()
        LogRegistry.router?.error { e }
        false
    }

    /**
     * Either the fingerprint permission, or on API 28 and later the biometric permission, must be
     * granted, and strong biometrics must report success. For example, on API 27 with only
     * USE_BIOMETRIC granted, the result is false. Any exception also gives false.
     */
    override fun hasEnrolledPermission(): Boolean = try {
        (ContextCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED) &&
            biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BIOMETRIC_SUCCESS
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    override fun buildPrompt(title: StringResource, subtitle: StringResource, negativeButtonText: StringResource) = promptManager.buildPrompt(title, subtitle, negativeButtonText)

    /**
     * onEach runs in the collecting coroutine before each result reaches the collector, so
     * verifyEnrollment finishes before that result is delivered.
     */
    override suspend fun decrypt(cryptoObject: BiometricPrompt.PromptInfo): Flow<BiometricResult> = promptManager.decrypt(cryptoObject).onEach { result ->
        if (result is BiometricResult.AuthStateAttempt) {
            // These error codes trigger a fresh enrollment check
            when (result.errorCode) {
                // Only these two codes on an AuthStateAttempt trigger the recheck. Other codes and
                // other result types pass through with no side effect.
                45319,
                45320,
                -> {
                    verifyEnrollment()
                }

                else -> {}
            }
        }
    }
}
