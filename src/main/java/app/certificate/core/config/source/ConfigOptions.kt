/*
 * Names each remote configuration entry by the exact string key it is looked up under. The
 * converters and providers pass key to FirebaseRemoteConfig.getValue, so a typo in a key reads a
 * different, probably empty entry.
 */
package app.certificate.core.config.source

/**
 * The remote configuration entries, each with its key.
 */
sealed class ConfigOptions(val key: String) {
    /**
     * Each option is a singleton object, so options compare by identity and a when over them can
     * be exhaustive.
     */
    object General : ConfigOptions("general_config")
    object PassFields : ConfigOptions("pass_fields_data")
    object VersionControl : ConfigOptions("vcs_config")
    object Analytics : ConfigOptions("analytics_config")
    object Localizations : ConfigOptions("localizations")
    object AutoLogoutTime : ConfigOptions("auto_logout_time")
    object Environments : ConfigOptions("environments")
    object IssueReporting : ConfigOptions("issue_reporting_config")
    object TrustList : ConfigOptions("trust_list_config_v2")
    /**
     * Keys are case-sensitive: these two must keep their capitals exactly as written.
     */
    object MaxDgcCount : ConfigOptions("MaxDGCCount")
    object MaxDateOfBirthCount : ConfigOptions("MaxDateOfBirthCount")
    object ExpirationDays : ConfigOptions("expiration_days")
    object TripPlanningUrl : ConfigOptions("trip_planning_url")
    object SlovakSigningKey : ConfigOptions("signing_key")
    object OptInFlag : ConfigOptions("background_configuration")
    object OptOutFlag : ConfigOptions("allow_pdf_import")
    object SecondOptInFlag : ConfigOptions("import_via_covid_pass")
}
