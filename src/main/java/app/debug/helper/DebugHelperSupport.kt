package app.debug.helper

import app.certificate.core.config.remote.model.NetworkSettings
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import app.trust.settings.TrustSettings

/** The debug panel reads the environments through these names. */
val AppConfigHolder.appConfig: AppConfig
    get() = getAppConfig()

fun AppConfig.staticConfig(): NetworkSettings = networkSettings()

/** The environment chosen in the debug panel, stored by its name. */
var TrustSettings.serverUrl: String?
    get() = debugEnvironmentName
    set(value) {
        debugEnvironmentName = value
    }

/** The "Show String Keys" debug switch. */
var TrustSettings.debugMode: Boolean
    get() = debugShowStringKeysInsteadOfValues
    set(value) {
        debugShowStringKeysInsteadOfValues = value
        setDebugMode(value)
    }

/** The current activity the debug actions work on. */
fun app.lifecycle.ActivityTracker.currentActivity() = getCurrentActivity()

/** Routes a debug message to the registered error handler's log. */
fun app.logging.ErrorHandler.handle(message: () -> Any) = log { message().toString() }
