package sk.it.arch_android_business.entities.biometrics

import app.core.common.BaseFormHandle
import sk.it.security_utils.preferences.EncryptedSharedPrefModel

class BiometricPreferences : EncryptedSharedPrefModel("5151818185"), BaseFormHandle {
    var storedKey: String? by nullableStringPref()

    /**
     * Clears the whole store first, then resets storedKey to null.
     */
    override suspend fun clean(async: Boolean) {
        clearPreferences(async)
        storedKey = null
    }
}
