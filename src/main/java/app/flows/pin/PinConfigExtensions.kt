/*
 * Nested wrappers that expose the remote config's PIN limits under several property paths. Every
 * access builds new wrappers and reads pinConfig again.
 */
package app.flows.pin

import app.certificate.core.config.remote.model.PolicyLimits
import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder

class PinConfigSettings(private val config: AppConfig) {
    fun getPinLocking(): PolicyLimits = config.pinConfig()
    val pinPolicy: PolicyLimits get() = config.pinConfig()
    /**
     * Only pinLength is passed through to the pin-pad settings.
     */
    val pinPad: PinPadSettings get() = PinPadSettings(PinPadCurrent(config.pinConfig().pinLength))
}

class PinPadSettings(val current: PinPadCurrent)

class PinPadCurrent(val value: Int)

class PinSettingsHolder(val value: PolicyLimits)

val AppConfig.settings: PinConfigSettings get() = PinConfigSettings(this)

/**
 * Same wrapper as settings, so both paths give identical values.
 */
val AppConfig.security: PinConfigSettings get() = PinConfigSettings(this)

val AppConfig.pinSettings: PinSettingsHolder get() = PinSettingsHolder(pinConfig())

val AppConfigHolder.appConfig: AppConfig get() = getAppConfig()
