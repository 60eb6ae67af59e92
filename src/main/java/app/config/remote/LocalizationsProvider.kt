package app.config.remote

import app.certificate.core.config.remote.model.LocalizationsConfig
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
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
