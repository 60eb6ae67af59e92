/*
 * Forwards config lookups from this package to app.certificate.util.CertificateUtils.
 * getValueOrDefault is @JvmStatic for Java callers and goes through getRemoteValue, so both names
 * reach the same lookup. checkSource runs a remote value through requireDefaultValue, and
 * RemoteValueReader calls it before decoding.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The config lookups of [app.certificate.util.CertificateUtils] (getValueOrDefault,
 * requireDefaultValue) under the names the config providers call them by.
 */
object CertificateUtils {
    fun <T> getRemoteValue(source: AppConfigSource, key: ConfigOptions, default: T, getter: Function0<T>): T =
        app.certificate.util.CertificateUtils.getValueOrDefault(source, key, default, getter)

    @JvmStatic
    fun <T> getValueOrDefault(source: AppConfigSource, key: ConfigOptions, default: T, getter: Function0<T>): T =
        getRemoteValue(source, key, default, getter)

    fun checkSource(value: FirebaseRemoteConfigValue): FirebaseRemoteConfigValue =
        app.certificate.util.CertificateUtils.requireDefaultValue(value)
}
