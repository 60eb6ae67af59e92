package sk.it.app.flows.pass_v2.info

import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder

/** The configuration the info screens read. */
val AppConfigHolder.appConfig: AppConfig
    get() = getAppConfig()

/** Where the expired-certificate screen's link leads: the national COVID portal. */
class NcziSettings(val url: String)

class ConfigValue<T>(private val read: () -> T) {
    val value: T
        get() = read()
}

val AppConfig.ncziSettings: ConfigValue<NcziSettings>
    get() = ConfigValue { NcziSettings(generalConfig().koronaGovWebUrl.orEmpty()) }
