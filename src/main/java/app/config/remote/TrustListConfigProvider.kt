package app.config.remote

import app.certificate.util.CertificateUtils
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.TrustListConfig
import kotlin.reflect.typeOf

class TrustListConfigProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<TrustListConfig> {

    override fun invoke(): TrustListConfig {
        val converter = remoteConfigManager.getConverter()
        // The entry is read by the literal name "trust_list_config_v2".
        val value = remoteConfigManager.getRemoteConfig().b("trust_list_config_v2")
        CertificateUtils.checkSource(value)

        // There is no default here: a null or differently typed result makes the cast throw.
        return converter.c(
            h1.c0.w.b.z0.m.k1.c.x2(converter.b(), typeOf<TrustListConfig>()),
            value.a()
        ) as TrustListConfig
    }
}
