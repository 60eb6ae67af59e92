/*
 * Reads the remote "trust_list_config_v2" entry and runs CertificateUtils.checkSource on it. It
 * then decodes the string into a TrustListConfig with a serializer taken from the converter's
 * module. Nothing here catches a failure.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.TrustListConfig
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

class TrustListConfigProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<TrustListConfig> {

    override fun invoke(): TrustListConfig {
        val converter = remoteConfigManager.getConverter()
        val value = remoteConfigManager.getRemoteConfig().getValue("trust_list_config_v2")
        CertificateUtils.checkSource(value)

        return converter.decodeFromString(
            converter.serializersModule.serializer(typeOf<TrustListConfig>()),
            value.asString()
        ) as TrustListConfig
    }
}
