package app.certificate.core.config.source

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

/**
 * Source of the remote configuration values and the JSON converter that decodes them.
 */
interface AppConfigSource {
    fun getConverter(): Json

    fun getRemoteConfig(): FirebaseRemoteConfig

    /**
     * Records the value a lookup of [key] produced, next to its default; value is null when the
     * lookup fell back to the default.
     */
    fun storeValue(key: ConfigOptions, value: Any?, default: Any?)

    /**
     * Time of the last successful fetch in epoch milliseconds.
     */
    fun lastFetchedAt(): Long
}
