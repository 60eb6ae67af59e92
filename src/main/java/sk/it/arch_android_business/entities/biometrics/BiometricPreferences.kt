/*
 * Keeps one nullable string in an encrypted preference store; clear() wipes the store, then sets
 * that property to null.
 */
package sk.it.arch_android_business.entities.biometrics

import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class BiometricPreferences : EncryptedSharedPrefModel("5151818185"), ClearablePreferences {
    var storedKey: String? by nullableStringPref()

    override suspend fun clear(async: Boolean) {
        clearPreferences(async)
        storedKey = null
    }
}
