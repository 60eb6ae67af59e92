package app.core.data.config.remote

import app.certificate.core.config.source.ConfigOptions
import app.config.remote.AppConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.serialization.json.Json

/**
 * Reads the configuration from Firebase Remote Config and keeps the last value of each lookup.
 */
class RemoteConfigSourceImpl(
    private val configProvider: Provider<AppConfigHolder>,
    private val converter: Json
) : AppConfigSource, app.certificate.util.config.remote.AppConfigSource {
    val values: MutableMap<ConfigOptions, Any?> = ConcurrentHashMap()

    /**
     * The app makes no fetch through this source, so the values stay the defaults and this stays 0.
     */
    @Volatile
    var fetchedAt: Long = 0L

    override fun getConverter(): Json = converter

    override fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun storeValue(key: ConfigOptions, value: Any?, default: Any?) {
        (value ?: default)?.let { values[key] = it }
    }

    override fun lastFetchedAt(): Long = fetchedAt
}
