package app.autoauth

import app.config.remote.AppConfig
import java.util.concurrent.TimeUnit

class AutoLogoutSettings(private val config: AppConfig) {
    fun getAutoLogoutConfig(): AutoLogoutTimeout = AutoLogoutTimeout(TimeUnit.MINUTES.toSeconds(config.autoLogoutSeconds().minutes))
}

class AutoLogoutTimeout(val timeoutSeconds: Long) {
    val defaultTimeoutSeconds: Long get() = TimeUnit.MINUTES.toSeconds(60)
}

val AppConfig.staticConfig: AutoLogoutSettings get() = AutoLogoutSettings(this)
