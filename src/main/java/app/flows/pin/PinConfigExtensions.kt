package app.flows.pin

import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder

val AppConfigHolder.appConfig: AppConfig get() = getAppConfig()
