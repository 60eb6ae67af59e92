/*
 * Groups the app's configuration suppliers and presents them in the shapes the screens read. Most
 * getters and functions call their supplier again on every access and wrap the result in a small
 * holder. A holder therefore keeps the value from the moment it was built. Inner classes
 * (StaticConfig, Settings, CertificateSettings) read the outer suppliers when their methods run.
 * Nested classes (Security, Localization, PinPad, Setting, Services) only hold the values passed
 * in. certificateConfig and remoteConfig are fixed objects created once per instance.
 */
package app.config.remote

import app.certificate.core.config.remote.model.CheckDigitParams
import app.certificate.core.config.remote.model.LocalizationsConfig
import app.certificate.core.config.remote.model.NetworkSettings
import app.certificate.core.config.remote.model.PolicyLimits
import sk.it.cert_core.config.static_config.models.AnalyticsConfig
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig
import sk.it.cert_core.config.static_config.models.Environment
import sk.it.cert_core.config.static_config.models.GeneralConfig
import sk.it.cert_core.config.static_config.models.IssueReportingConfig
import sk.it.cert_core.config.static_config.models.PassFieldsDataV2
import sk.it.cert_core.config.static_config.models.TrustListConfig
import sk.it.cert_core.config.static_config.models.VcsConfig

/**
 * The app configuration. Every entry is a supplier, so each read takes the current remote value.
 */
class AppConfig(
    @JvmField val generalConfig: Function0<GeneralConfig>,
    @JvmField val signingKeysConfig: Function0<String>,
    @JvmField val passFieldsDataConfig: Function0<PassFieldsDataV2>,
    @JvmField val vcsConfig: Function0<VcsConfig>,
    @JvmField val analyticsConfig: Function0<AnalyticsConfig>,
    @JvmField val pinConfig: Function0<PolicyLimits>,
    @JvmField val localizations: Function0<LocalizationsConfig>,
    @JvmField val networkSettings: Function0<NetworkSettings>,
    @JvmField val trustListConfig: Function0<TrustListConfig>,
    @JvmField val backgroundConfigurationConfig: Function0<Boolean>,
    @JvmField val autoLogoutSeconds: Function0<AutoLogoutConfig>,
    @JvmField val maxDGCCount: Function0<Int>,
    @JvmField val maxDateOfBirthCount: Function0<Int>,
    @JvmField val allowPdfImport: Function0<Boolean>,
    @JvmField val issueReporting: Function0<IssueReportingConfig>,
    @JvmField val inputValidations: Function0<CheckDigitParams?>,
    @JvmField val temporaryCertContent: Function0<String>,
    @JvmField val daysUntilExpiration: Function0<Int>,
    @JvmField val tripPlanningUrl: Function0<String>,
    @JvmField val importViaCovidPass: Function0<Boolean>,
) {
    /**
     * The current server environment, chosen by the network settings.
     */
    fun environment(): Environment = networkSettings().environment()

    /**
     * A new Services is built from the current environment at each call, so it follows changes in
     * the network settings.
     */
    fun services(): Services = Services(environment())

    val generalConfigProvider: Function0<GeneralConfig>
        get() = generalConfig

    val networkSettingsProvider: Function0<NetworkSettings>
        get() = networkSettings

    /**
     * Each read of api builds a new Services and a new Api from the environment at that moment.
     */
    val api: Api
        get() = Api(services())

    /**
     * Created once with the default HC1: prefix and, unlike the getters around it, not rebuilt on
     * access.
     */
    val certificateConfig: CertificateConfig = CertificateConfig()

    /**
     * Each access gives a new StaticConfig. The property and staticConfig() give equivalent
     * objects, because both read the outer suppliers.
     */
    val staticConfig: StaticConfig
        get() = StaticConfig()

    fun staticConfig(): StaticConfig = StaticConfig()

    val security: Security
        get() = Security(pinConfig())

    val localization: Localization
        get() = Localization(localizations())

    val settings: Settings
        get() = Settings()

    /**
     * pinSettings and tripPlanning copy the supplier's value when they are read. A kept Setting
     * does not follow later changes.
     */
    val pinSettings: Setting<PolicyLimits>
        get() = Setting(pinConfig())

    val tripPlanning: Setting<String>
        get() = Setting(tripPlanningUrl())

    val certificateSettings: CertificateSettings
        get() = CertificateSettings()

    /**
     * The birth-number check-digit rule as the ID form reads it: the charset of the check digits,
     * and the input and output bases.
     */
    fun values(): Values = inputValidations().let {
        // A null rule gives an empty charset, input base 0 and output base Int.MAX_VALUE, i.e.
        // Values("", 0, 2147483647). A rule that is present but has no charset string also gives
        // "".
        Values(it?.charsetURLEncStr.orEmpty(), it?.inputBase ?: 0, it?.outputBase ?: Int.MAX_VALUE)
    }

    /**
     * environments() returns the list from the current network settings. getAutoLogoutConfig
     * returns the supplier's value unchanged.
     */
    inner class StaticConfig {
        fun environments(): List<Environment> = networkSettings().environments()

        fun getAutoLogoutConfig(): AutoLogoutConfig = autoLogoutSeconds()
    }

    /**
     * Security, Localization and PinPad only hold values. The getters on the outer class fill them
     * from the suppliers at access time.
     */
    class Security(val pinPolicy: PolicyLimits)

    class Localization(val translations: LocalizationsConfig)

    /**
     * Inner class, so each call reads the outer suppliers at that moment. autoLogout multiplies
     * the configured minutes by 60, e.g. 5 minutes gives 300.
     */
    inner class Settings {
        fun getPinLocking(): PolicyLimits = pinConfig()

        /**
         * The configured auto-logout time in seconds.
         */
        fun autoLogout(): Setting<Long> = Setting(autoLogoutSeconds().minutes * 60)

        /**
         * Reads pinConfig on each access and wraps only its pinLength.
         */
        val pinPad: PinPad
            get() = PinPad(Setting(pinConfig().pinLength))
    }

    class PinPad(val current: Setting<Int>)

    inner class CertificateSettings {
        fun expirationLimit(): Int = daysUntilExpiration()
    }

    /**
     * As filled by values(): certificate is the check-digit charset, primary is the input base and
     * secondary is the output base.
     */
    class Values(val certificate: String, val primary: Int, val secondary: Int)

    /**
     * One configured value.
     */
    class Setting<T>(val value: T) {
        /**
         * value() and get() return the same stored value as the value property.
         */
        fun value(): T = value

        fun get(): T = value
    }

    /**
     * Created once with RemoteConfigSettings' default refresh settings.
     */
    val remoteConfig: RemoteConfigSettings = RemoteConfigSettings()

    /**
     * The base URL (and API key) of each server of the current environment.
     */
    class Services(environment: Environment) {
        // The certificate endpoint keeps the default apiKey and is reachable only through
        // certificateService(). The verification endpoint is public and carries the environment's
        // verification key.
        private val certificate = ServiceEndpoint(environment.certificateServiceUrl)
        val verification = ServiceEndpoint(environment.verificationUrl, environment.verificationApiKey)

        fun certificateService(): ServiceEndpoint = certificate
    }

    class Api(val covidCertServer: Services)

    /**
     * Data class, so two endpoints with the same URL and key compare equal.
     */
    data class ServiceEndpoint(val baseUrl: String, val apiKey: String = "")

    /**
     * Prefix of the text of a certificate QR code.
     */
    class CertificateConfig(private val prefix: String = "HC1:") {
        fun codePrefix(): String = prefix
    }

    /**
     * How often the remote configuration should be fetched again.
     */
    class RemoteConfigSettings(private val refreshSettings: RefreshSettings = RefreshSettings(true, 12L)) {
        /**
         * Unless another RefreshSettings is passed, refreshing is enabled with an interval of 12
         * hours.
         */
        fun getRefreshSettings(): RefreshSettings = refreshSettings
    }

    data class RefreshSettings(val isEnabled: Boolean, val intervalHours: Long)
}
