/*
 * Resolves the issue-reporting settings from the remote source, falling back to a config with
 * success false and a null subject and text. A when on a fixed KClass chooses how
 * CertificateUtils.getRemoteValue is called. A safe cast of its result to IssueReportingConfig
 * then decides between that result and the default.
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
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import java.math.BigDecimal
import kotlin.reflect.KClass

class IssueReportingConfigFallbackProvider(
    private val remoteConfigManager: AppConfigSource
): Function0<IssueReportingConfig> {

    override fun invoke(): IssueReportingConfig {
        val key = ConfigOptions.IssueReporting
        // This default is both what getRemoteValue receives and what invoke returns when the
        // remote result is null or of another type.
        val defaultValue = IssueReportingConfig(success = false, subject = null, text = null)
        // The typed lookup is picked by the value's class; other types are decoded by IssueReportingConfigProvider
        val type: KClass<*> = IssueReportingConfig::class
        // type is IssueReportingConfig::class, which matches none of the listed classes, so only
        // the else branch runs. It passes the default and an IssueReportingConfigProvider built
        // for ConfigOptions.IssueReporting.
        val remoteValue = when (type) {
            Boolean::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Boolean, BooleanConverter(remoteConfigManager, key)) as? IssueReportingConfig
            ByteArray::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as ByteArray, ByteArrayConverter(remoteConfigManager, key)) as? IssueReportingConfig
            Double::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Double, DoubleConverter(remoteConfigManager, key)) as Number).toDouble() as? IssueReportingConfig
            Long::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Long, LongConverter(remoteConfigManager, key)) as Number).toLong() as? IssueReportingConfig
            String::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as String, StringConverter(remoteConfigManager, key)) as? IssueReportingConfig
            BigDecimal::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as BigDecimal, BigDecimalConverter(remoteConfigManager, key)) as? IssueReportingConfig
            else -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue, IssueReportingConfigProvider(remoteConfigManager, key)) as? IssueReportingConfig
        }
        // A remote result of any type other than IssueReportingConfig becomes null under as? and
        // is replaced by the default here.
        return remoteValue ?: defaultValue
    }
}
