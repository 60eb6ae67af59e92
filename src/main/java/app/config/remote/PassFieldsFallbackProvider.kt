/*
 * Supplies the pass field data on each call. It reads the PassFields remote entry, decoded as
 * PassFieldsDataV2, through the shared getRemoteValue lookup, with a default-constructed
 * PassFieldsDataV2 as the fallback.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.PassFieldsDataV2
import kotlin.reflect.typeOf

class PassFieldsFallbackProvider(
    private val remoteConfigManager: AppConfigSource
) : Function0<PassFieldsDataV2> {
    override fun invoke(): PassFieldsDataV2 {
        val key = ConfigOptions.PassFields
        return CertificateUtils.getRemoteValue(
            remoteConfigManager, key, PassFieldsDataV2(),
            RemoteValueReader<PassFieldsDataV2>(remoteConfigManager, key, typeOf<PassFieldsDataV2>())
        )
    }
}
