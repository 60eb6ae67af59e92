package app.core.data.config.remote

import app.certificate.core.config.source.ConfigOptions
import app.config.remote.AppConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.serialization.json.Json
import sk.it.greenpass.R

/**
 * Reads the configuration from Firebase Remote Config and keeps the last value of each lookup.
 */
class RemoteConfigSourceImpl(
    private val configProvider: Provider<AppConfigHolder>,
    private val converter: Json
) : AppConfigSource {
    val values: MutableMap<ConfigOptions, Any?> = ConcurrentHashMap()

    override fun getConverter(): Json = converter

    /** The first lookup loads the app's defaults (res/xml/remote_config_defaults), which name the servers. */
    override fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().also {
        if (!defaultsSet) {
            defaultsSet = true
            it.setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    private companion object {
        @Volatile
        var defaultsSet = false
    }

    override fun storeValue(key: ConfigOptions, value: Any?, default: Any?) {
        (value ?: default)?.let { values[key] = it }
    }

    /** Kept by Remote Config with its fetch metadata, whoever fetched, across restarts. */
    override fun lastFetchedAt(): Long = getRemoteConfig().info.fetchTimeMillis
}
