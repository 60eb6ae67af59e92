package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The config lookups of [app.certificate.util.CertificateUtils] (getValueOrDefault,
 * requireDefaultValue) under the names the config providers call them by.
 */
object CertificateUtils {
    /**
     * The value [getter] reads for [key], or [default] when reading fails; either way the source
     * records what the lookup gave.
     */
    fun <T> getRemoteValue(source: AppConfigSource, key: ConfigOptions, default: T, getter: Function0<T>): T =
        try {
            getter().also { source.storeValue(key, it, default) }
        } catch (ignored: Throwable) {
            source.storeValue(key, null, default)
            default
        }

    @JvmStatic
    fun <T> getValueOrDefault(source: AppConfigSource, key: ConfigOptions, default: T, getter: Function0<T>): T =
        getRemoteValue(source, key, default, getter)

    /**
     * Throws when the value is the static one, that is, when the key has neither a default nor a
     * remote value.
     */
    fun checkSource(value: FirebaseRemoteConfigValue): FirebaseRemoteConfigValue {
        if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return value
        }
        throw RuntimeException("No default value for requested key")
    }
}
