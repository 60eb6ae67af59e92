/*
 * Resolves the trust-list settings from the remote source. The default leaves
 * disableAdaptiveTrustListRule false and sets a download timeout of 0. A when on a fixed KClass
 * decides how CertificateUtils.getRemoteValue is called, and a safe cast of the result picks
 * between it and the default.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.BigDecimalConverter
import app.certificate.core.config.source.BooleanConverter
import app.certificate.core.config.source.ByteArrayConverter
import app.certificate.core.config.source.ConfigOptions
import app.certificate.core.config.source.DoubleConverter
import app.certificate.core.config.source.LongConverter
import app.certificate.core.config.source.StringConverter
import sk.it.cert_core.config.static_config.models.TrustListConfig
import java.math.BigDecimal
import kotlin.reflect.KClass

class TrustListConfigFallbackProvider(
    private val remoteConfigManager: AppConfigSource
): Function0<TrustListConfig> {

    override fun invoke(): TrustListConfig {
        val key = ConfigOptions.TrustList
        // The same object is given to getRemoteValue and is returned when the remote result is
        // null or not a TrustListConfig.
        val defaultValue = TrustListConfig(
            disableAdaptiveTrustListRule = false,
            downloadTimeoutMs = 0
        )
        // The typed lookup is picked by the value's class; other types are decoded by TrustListConfigProvider
        val type: KClass<*> = TrustListConfig::class
        // type is TrustListConfig::class, so none of the listed classes match and only the else
        // branch runs. There, a TrustListConfigProvider built for ConfigOptions.TrustList decodes
        // the remote value.
        val remoteValue = when (type) {
            Boolean::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Boolean, BooleanConverter(remoteConfigManager, key)) as? TrustListConfig
            ByteArray::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as ByteArray, ByteArrayConverter(remoteConfigManager, key)) as? TrustListConfig
            Double::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Double, DoubleConverter(remoteConfigManager, key)) as Number).toDouble() as? TrustListConfig
            Long::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Long, LongConverter(remoteConfigManager, key)) as Number).toLong() as? TrustListConfig
            String::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as String, StringConverter(remoteConfigManager, key)) as? TrustListConfig
            BigDecimal::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as BigDecimal, BigDecimalConverter(remoteConfigManager, key)) as? TrustListConfig
            else -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue, TrustListConfigProvider(remoteConfigManager, key)) as? TrustListConfig
        }
        // A null result, or a result of another class, ends as null after as? and yields the
        // default with downloadTimeoutMs 0.
        return remoteValue ?: defaultValue
    }
}
