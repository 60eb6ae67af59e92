package app.certificate.core.config.source

import app.certificate.core.config.remote.model.LocalizationsConfig
import sk.it.cert_core.config.static_config.models.AnalyticsConfig
import sk.it.cert_core.config.static_config.models.Environment
import sk.it.cert_core.config.static_config.models.GeneralConfig
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import sk.it.cert_core.config.static_config.models.PassFieldsDataV2
import sk.it.cert_core.config.static_config.models.TrustListConfig
import sk.it.cert_core.config.static_config.models.VcsConfig

/**
 * The remote configuration entries, each with its key and value type.
 */
sealed class ConfigOptions<T>(val key: String) {
    object General : ConfigOptions<GeneralConfig>("general_config")
    object PassFields : ConfigOptions<PassFieldsDataV2>("pass_fields_data")
    object VersionControl : ConfigOptions<VcsConfig>("vcs_config")
    object Analytics : ConfigOptions<AnalyticsConfig>("analytics_config")
    object Localizations : ConfigOptions<LocalizationsConfig>("localizations")
    object AutoLogoutTime : ConfigOptions<Long>("auto_logout_time")
    object Environments : ConfigOptions<List<Environment>>("environments")
    object IssueReporting : ConfigOptions<IssueReportingConfig>("issue_reporting_config")
    object TrustList : ConfigOptions<TrustListConfig>("trust_list_config_v2")
    object MaxDgcCount : ConfigOptions<Int>("MaxDGCCount")
    object MaxDateOfBirthCount : ConfigOptions<Int>("MaxDateOfBirthCount")
    object ExpirationDays : ConfigOptions<Int>("expiration_days")
    object TripPlanningUrl : ConfigOptions<String>("trip_planning_url")
    object SlovakSigningKey : ConfigOptions<String>("signing_key")
    object OptInFlag : ConfigOptions<Boolean>("background_configuration")
    object OptOutFlag : ConfigOptions<Boolean>("allow_pdf_import")
    object SecondOptInFlag : ConfigOptions<Boolean>("import_via_covid_pass")
}
