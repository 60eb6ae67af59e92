/*
 * Reads the remote "environments" entry, runs CertificateUtils.checkSource on it, and decodes its
 * string into a List<Environment> through the source's converter. @JvmSuppressWildcards keeps the
 * Java-facing type as List<Environment> rather than a wildcard type. Failures are not caught.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.Environment
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

class EnvironmentListProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<@JvmSuppressWildcards List<Environment>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Environment> {

        val converter = remoteConfigManager.getConverter()
        val value = remoteConfigManager.getRemoteConfig().getValue("environments")
        CertificateUtils.checkSource(value)

        return converter.decodeFromString(
            converter.serializersModule.serializer(typeOf<List<Environment>>()),
            value.asString()
        ) as List<Environment>
    }
}
