/*
 * Clears app state in a fixed order: the biometric authenticator first, then the PIN, the trust
 * settings and the certificate storage. Every step except the biometric clear receives the force
 * flag.
 */
package app.cleanup

import app.biometric2.BiometricAuthenticator
import app.cert.storage.CertificateStorage
import app.trust.settings.TrustSettings
import app.flows.pin.PinAuthEffects

class AppCleanerImpl(
    private val biometricPromptManager: BiometricAuthenticator,
    private val pinManager: PinAuthEffects,
    private val persistentAppPreferences: TrustSettings,
    private val certificateStorage: CertificateStorage,
) : AppCleaner {

    override suspend fun cleanAll(force: Boolean) {
        biometricPromptManager.clear()
        pinManager.clean(force)
        persistentAppPreferences.clean(force)
        certificateStorage.clean(force)
    }
}
