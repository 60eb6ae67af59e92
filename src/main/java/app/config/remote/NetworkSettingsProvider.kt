/*
 * Builds default network settings on each call: trust-all certificates off, no environment reset,
 * and 30L * 1000L = 30000 for each of the three timeouts.
 */
package app.config.remote

import app.certificate.core.config.remote.model.NetworkSettings
import app.certificate.core.config.source.AppConfigSource
import app.trust.settings.TrustSettings

class NetworkSettingsProvider(
    val remoteConfigManager: AppConfigSource,
    val persistentPrefs: TrustSettings
): Function0<NetworkSettings> {

    override fun invoke(): NetworkSettings {
        return NetworkSettings(
            trustAllCerts = false,
            resetEnvironments = false,
            connectTimeout = 30L * 1000L,
            readTimeout = 30L * 1000L,
            writeTimeout = 30L * 1000L,
            environments = EnvironmentsFallbackProvider(this),
            environment = EnvironmentFallbackProvider(this)
        )
    }
}
