package app.autoauth

import java.util.concurrent.TimeUnit
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig

val AutoLogoutConfig.timeoutSeconds: Long get() = TimeUnit.MINUTES.toSeconds(minutes)

val AutoLogoutConfig.defaultTimeoutSeconds: Long get() = TimeUnit.MINUTES.toSeconds(60)
