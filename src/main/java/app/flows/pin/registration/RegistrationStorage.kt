/*
 * Storage and settings helpers for PIN registration.
 */
package app.flows.pin.registration

import app.cert.storage.CertificateStorage
import app.trust.settings.TrustSettings
import sk.it.app.flows.pin.registration.PinRegistrationViewModel

internal suspend fun CertificateStorage.store(chars: CharArray) = createDatabaseInstance(chars)

internal fun TrustSettings.setHasPinSet(hasPinSet: Boolean) {
    isRegistrationCompleted = hasPinSet
}

/**
 * A null array becomes an empty string instead of failing.
 */
internal fun CharArray?.toValidString() = String(this ?: CharArray(0))

/**
 * Invoking this runs CancelViewModelJob, built from the same view model.
 */
class CancelPreviousJob(model: PinRegistrationViewModel) : () -> Unit? by CancelViewModelJob(model)
