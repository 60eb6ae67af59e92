/*
 * Reads the remote "issue_reporting_config" entry and passes it to CertificateUtils.checkSource.
 * It then decodes the entry's string into an IssueReportingConfig with the source's converter,
 * using a serializer looked up from the converter's module for that type. Exceptions are left to
 * the caller.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

class IssueReportingConfigProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<IssueReportingConfig> {

    override fun invoke(): IssueReportingConfig {
        val converter = remoteConfigManager.getConverter()
        val value = remoteConfigManager.getRemoteConfig().getValue("issue_reporting_config")
        CertificateUtils.checkSource(value)

        return converter.decodeFromString(
            converter.serializersModule.serializer(typeOf<IssueReportingConfig>()),
            value.asString()
        ) as IssueReportingConfig
    }
}
