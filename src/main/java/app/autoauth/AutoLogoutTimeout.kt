/*
 * Reads the auto-logout setting from the app configuration and converts its minutes to seconds,
 * e.g. 15 minutes gives 900. staticConfig builds a new wrapper on each access. The default ignores
 * the receiver and is always 60 minutes, which is 3600 seconds.
 */
package app.autoauth

import app.config.remote.AppConfig
import java.util.concurrent.TimeUnit
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig

class AutoLogoutStaticConfig(private val config: AppConfig) {
    fun getAutoLogoutConfig(): AutoLogoutConfig = config.autoLogoutSeconds()
}

val AppConfig.staticConfig: AutoLogoutStaticConfig get() = AutoLogoutStaticConfig(this)

val AutoLogoutConfig.timeoutSeconds: Long get() = TimeUnit.MINUTES.toSeconds(minutes)

val AutoLogoutConfig.defaultTimeoutSeconds: Long get() = TimeUnit.MINUTES.toSeconds(60)
