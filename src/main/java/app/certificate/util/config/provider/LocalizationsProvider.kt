/*
 * Supplies the localizations setting on each invoke. It hands CertificateUtils.getRemoteValue the
 * source, the Localizations key, a default whose asset path is "translations", and a reader that
 * decodes the entry as LocalizationsConfig using its runtime type from typeOf.
 */
package app.certificate.util.config.provider

import app.certificate.core.config.remote.model.LocalizationsConfig
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import app.config.remote.CertificateUtils
import app.config.remote.RemoteValueReader
import kotlin.reflect.typeOf

class LocalizationsProvider(
    private val remoteConfigManager: AppConfigSource
) : Function0<LocalizationsConfig> {
    override fun invoke(): LocalizationsConfig {
        val key = ConfigOptions.Localizations
        return CertificateUtils.getRemoteValue(
            remoteConfigManager, key, LocalizationsConfig(assetPath = "translations"),
            RemoteValueReader<LocalizationsConfig>(remoteConfigManager, key, typeOf<LocalizationsConfig>())
        )
    }
}
