package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import app.trust.settings.TrustSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The config helpers of [app.certificate.util.CertificateUtils] under the names the config
 * providers call them by.
 */
object CertificateUtils {
    /**
     * The value [getter] reads for [key], or [default] when it has none.
     */
    fun <T> getRemoteValue(source: AppConfigSource, key: ConfigOptions, default: T, getter: Function0<T>): T =
        app.certificate.util.CertificateUtils.getValueOrDefault(source, key, default, getter)

    /**
     * Throws when the value is the static one, that is, when the key has neither a default nor a
     * remote value.
     */
    fun checkSource(value: FirebaseRemoteConfigValue): FirebaseRemoteConfigValue =
        app.certificate.util.CertificateUtils.requireDefaultValue(value)

    fun provideTestAppConfig(source: AppConfigSource, preferences: TrustSettings): AppConfig =
        app.certificate.util.CertificateUtils.provideAppConfig(source, preferences)

    fun provideProdAppConfig(source: AppConfigSource, preferences: TrustSettings): AppConfig =
        app.certificate.util.CertificateUtils.createAppConfig(source, preferences)
}

/**
 * When the settings were last changed by the user: the time of the last user interaction.
 */
fun TrustSettings.getLastUpdateTime(): Long = lastUserInteraction
