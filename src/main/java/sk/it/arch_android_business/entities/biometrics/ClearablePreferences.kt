package sk.it.arch_android_business.entities.biometrics

/**
 * A preference store that can be wiped; async leaves the write to the background.
 */
interface ClearablePreferences {

    suspend fun clear(async: Boolean)
}
