/*
 * Supplies the analytics configuration on each call. It asks the shared getRemoteValue lookup for
 * the Analytics entry, decoded as AnalyticsConfig, with a default-constructed AnalyticsConfig as
 * the fallback.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.AnalyticsConfig
import kotlin.reflect.typeOf

class AnalyticsConfigProvider(
    private val remoteConfigManager: AppConfigSource
) : Function0<AnalyticsConfig> {
    override fun invoke(): AnalyticsConfig {
        val key = ConfigOptions.Analytics
        return CertificateUtils.getRemoteValue(
            remoteConfigManager, key, AnalyticsConfig(),
            RemoteValueReader<AnalyticsConfig>(remoteConfigManager, key, typeOf<AnalyticsConfig>())
        )
    }
}
