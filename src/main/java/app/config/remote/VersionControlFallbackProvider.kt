/*
 * Supplies the version-control configuration on each call. It reads the VersionControl remote
 * entry, decoded as VcsConfig, through the shared getRemoteValue lookup, with a
 * default-constructed VcsConfig as the fallback.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.VcsConfig
import kotlin.reflect.typeOf

class VersionControlFallbackProvider(
    private val remoteConfigManager: AppConfigSource
) : Function0<VcsConfig> {
    override fun invoke(): VcsConfig {
        val key = ConfigOptions.VersionControl
        return CertificateUtils.getRemoteValue(
            remoteConfigManager, key, VcsConfig(),
            RemoteValueReader<VcsConfig>(remoteConfigManager, key, typeOf<VcsConfig>())
        )
    }
}
