/*
 * Builds the AutoLogoutConfig from the user-set seconds value in TrustSettings when it is
 * positive. Otherwise it uses the remote auto-logout time in minutes, with 60 as the fallback. The
 * last update time also comes from TrustSettings.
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
import app.trust.settings.TrustSettings
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig
import java.math.BigDecimal
import kotlin.reflect.KClass

class AutoLogoutConfigProvider(
    private val remoteConfigManager: AppConfigSource,
    private val persistentPrefs: TrustSettings
): Function0<AutoLogoutConfig> {

    override fun invoke(): AutoLogoutConfig {
        val key = ConfigOptions.AutoLogoutTime
        val defaultValue = 60L
        // The typed lookup is picked by the value's class; other types are decoded by AutoLogoutTimeProvider
        val type: KClass<*> = Long::class
        // Because type is fixed to Long::class, only the Long branch runs. It hands the default of
        // 60 and a LongConverter to CertificateUtils.getRemoteValue, then narrows the result to
        // Long through Number.
        val remoteValue: Long? = when (type) {
            Boolean::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Boolean, BooleanConverter(remoteConfigManager, key)) as? Long
            ByteArray::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as ByteArray, ByteArrayConverter(remoteConfigManager, key)) as? Long
            Double::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Double, DoubleConverter(remoteConfigManager, key)) as Number).toDouble() as? Long
            Long::class -> (CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue, LongConverter(remoteConfigManager, key)) as Number).toLong()
            String::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as String, StringConverter(remoteConfigManager, key)) as? Long
            BigDecimal::class -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as BigDecimal, BigDecimalConverter(remoteConfigManager, key)) as? Long
            else -> CertificateUtils.getRemoteValue(remoteConfigManager, key, defaultValue as Any, AutoLogoutTimeProvider(remoteConfigManager, key)) as? Long
        }
        val
            // A null lookup result means the default of 60 minutes applies.
            autoLogoutTimeInMinutes = remoteValue ?: defaultValue
        // A positive custom value is divided by 60 to turn seconds into minutes, so 120 seconds
        // becomes 2. A value of 0 or less is dropped by takeIf, and the remote or default minutes
        // are used instead.
        return AutoLogoutConfig(persistentPrefs.autoLogoutCustomSecondsValue.takeIf { it > 0 }?.div(60) ?: autoLogoutTimeInMinutes, persistentPrefs.getLastUpdateTime())
    }
}
