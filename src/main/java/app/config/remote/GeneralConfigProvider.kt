/*
 * Supplies the general configuration on each call. It reads the General remote entry, decoded as
 * GeneralConfig, through the shared getRemoteValue lookup, and a built-in default is passed as the
 * fallback.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.GeneralConfig
import kotlin.reflect.typeOf

class GeneralConfigProvider(
    private val remoteConfigManager: AppConfigSource
) : Function0<GeneralConfig> {
    override fun invoke(): GeneralConfig {
        val key = ConfigOptions.General
        // The fallback value: 0 as the first field, plus a placeholder call-centre number and
        // support email.
        val defaultValue = GeneralConfig(
            0L,
            callCentreNumber = "+421000000000",
            supportEmail = "helpdesk@example.org"
        )
        return CertificateUtils.getRemoteValue(
            remoteConfigManager, key, defaultValue,
            RemoteValueReader<GeneralConfig>(remoteConfigManager, key, typeOf<GeneralConfig>())
        )
    }
}
