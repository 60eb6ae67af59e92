package app.debug.helper

import app.certificate.core.config.remote.model.NetworkSettings
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder

/** The debug panel reads the environments through these names. */
val AppConfigHolder.appConfig: AppConfig
    get() = getAppConfig()

fun AppConfig.staticConfig(): NetworkSettings = networkSettings()

/** The current activity the debug actions work on. */
fun app.lifecycle.ActivityTracker.currentActivity() = getCurrentActivity()

/** Routes a debug message to the registered error handler's log. */
fun app.logging.ErrorHandler.handle(message: () -> Any) = log { message().toString() }

/** Whether certificate pinning is on, read as the "Show String Keys" switch's start value. */
val app.trust.settings.TrustSettings.isPinningEnabled: Boolean
    get() = isPinningEnabled()
