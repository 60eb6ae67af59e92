/*
 * Holds two nullable string values in an encrypted preference store; clear() wipes the store
 * first, then resets both properties to null.
 */
package sk.it.arch_android_business.entities.biometrics


import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class BiometricKeyPreferences : EncryptedSharedPrefModel("5151818185key"), ClearablePreferences {
    var keyNameProxy: String? by nullableStringPref()

    var keyName: String? by nullableStringPref()

    override suspend fun clear(async: Boolean) {
        clearPreferences(async)
        keyNameProxy = null
        keyName = null
    }
}
