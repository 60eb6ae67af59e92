/*
 * Resolves the environment list for NetworkSettings from the remote source held by the given
 * NetworkSettingsProvider, falling back to an empty list. A when on a fixed KClass selects how
 * CertificateUtils.getRemoteValue is called. If the cast of its result fails, the default is used.
 */
package app.config.remote

import app.certificate.core.config.source.BigDecimalConverter
import app.certificate.core.config.source.BooleanConverter
import app.certificate.core.config.source.ByteArrayConverter
import app.certificate.core.config.source.ConfigOptions
import app.certificate.core.config.source.DoubleConverter
import app.certificate.core.config.source.LongConverter
import app.certificate.core.config.source.StringConverter
import sk.it.cert_core.config.static_config.models.Environment
import java.math.BigDecimal
import kotlin.reflect.KClass

class EnvironmentsFallbackProvider(
    private val networkSettingsProvider: NetworkSettingsProvider
): Function0<@JvmSuppressWildcards List<Environment>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Environment> {
        // NetworkSettingsProvider builds this class with itself, so both share one
        // AppConfigSource.
        val remoteConfigManager = networkSettingsProvider.remoteConfigManager
        val key = ConfigOptions.Environments
        val defaultValue = emptyList<Environment>()
        // The typed lookup is picked by the value's class; a list is decoded by EnvironmentListProvider
        val type: KClass<*> = List::class
        // With type fixed to List::class, none of the listed classes match, so the else branch
        // runs. getRemoteValue then receives the empty default and an EnvironmentListProvider for
        // the same key.
        val remoteValue = when (type) {
            Boolean::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Boolean, BooleanConverter(remoteConfigManager, key)) as? List<Environment>
            ByteArray::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as ByteArray, ByteArrayConverter(remoteConfigManager, key)) as? List<Environment>
            Double::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Double, DoubleConverter(remoteConfigManager, key)) as Number).toDouble() as? List<Environment>
            Long::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Long, LongConverter(remoteConfigManager, key)) as Number).toLong() as? List<Environment>
            String::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as String, StringConverter(remoteConfigManager, key)) as? List<Environment>
            BigDecimal::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as BigDecimal, BigDecimalConverter(remoteConfigManager, key)) as? List<Environment>
            else -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue, EnvironmentListProvider(remoteConfigManager, key)) as? List<Environment>
        }
        // The as? cast turns a result that is not a List into null, which yields the empty list
        // here.
        return remoteValue ?: defaultValue
    }
}
