package app.config.remote

import app.certificate.util.CertificateUtils
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.Environment
import kotlin.reflect.typeOf

/**
 * Supplies the decoded environment list; the constructor key is not read here.
 */
class EnvironmentListProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<@JvmSuppressWildcards List<Environment>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Environment> {

        val converter = remoteConfigManager.getConverter()
        val value = remoteConfigManager.getRemoteConfig().b("environments")
        // The entry is checked before it is decoded.
        CertificateUtils.checkSource(value)

        // The cast is unchecked, so element types are not verified at runtime.
        return converter.c(
            h1.c0.w.b.z0.m.k1.c.x2(converter.b(), typeOf<List<Environment>>()),
            value.a()
        ) as List<Environment>
    }
}
