/*
 * Reads the remote "MaxDGCCount" entry, passes it to CertificateUtils.checkSource, and decodes its
 * string as an Int through the source's converter. Any exception from the lookup or the decoding
 * reaches the caller.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

class MaxDgcCountProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<Int> {

    override fun invoke(): Int {
        val converter = remoteConfigManager.getConverter()
        val value = remoteConfigManager.getRemoteConfig().getValue("MaxDGCCount")
        CertificateUtils.checkSource(value)

        return converter.decodeFromString(
            converter.serializersModule.serializer(typeOf<Int>()),
            value.asString()
        ) as Int
    }
}
