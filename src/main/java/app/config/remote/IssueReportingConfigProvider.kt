package app.config.remote

import app.certificate.util.CertificateUtils
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import kotlin.reflect.typeOf

class IssueReportingConfigProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<IssueReportingConfig> {

    override fun invoke(): IssueReportingConfig {
        val converter = remoteConfigManager.getConverter()
        // The entry is read by the literal name "issue_reporting_config".
        val value = remoteConfigManager.getRemoteConfig().b("issue_reporting_config")
        CertificateUtils.checkSource(value)

        // There is no default here: a null or differently typed result makes the cast throw.
        return converter.c(
            h1.c0.w.b.z0.m.k1.c.x2(converter.b(), typeOf<IssueReportingConfig>()),
            value.a()
        ) as IssueReportingConfig
    }
}
