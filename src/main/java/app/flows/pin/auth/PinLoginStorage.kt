/*
 * verify and storePin both open the storage database with the given characters.
 */
package app.flows.pin.auth

import app.cert.storage.CertificateStorage
import app.trust.settings.TrustSettings

internal suspend fun CertificateStorage.verify(chars: CharArray) = initializeDatabaseInstance(chars)

internal suspend fun CertificateStorage.storePin(chars: CharArray) = initializeDatabaseInstance(chars)

internal fun TrustSettings.setBiometricBlocked(blocked: Boolean) {
    // Passing false never turns enrollment back on; it leaves the flag as it was.
    if (blocked) requestBiometricEnrollment = false
}
