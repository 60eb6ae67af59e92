/*
 * Supplies the PIN intro language list from the device default and English, with duplicates
 * removed. The config receivers are not read.
 */
package app.flows.pin.intro

import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import java.util.Locale

class LocaleText(val locale: String)

class LocaleChange(val texts: List<LocaleText>)

class PinFeature(val items: List<LocaleText>?)

class FeatureSettings {
    fun getPinFeature(): PinFeature = PinFeature(supportedLocales())
}

class LocalizationSettings

val AppConfig.localization: Any get() = LocalizationSettings()

@Suppress("UnusedReceiverParameter")
fun Any.localeChange(): LocaleChange = LocaleChange(supportedLocales())

val AppConfig.features: FeatureSettings get() = FeatureSettings()

fun AppConfigHolder.getConfig(): AppConfig = getAppConfig()

/**
 * On an English device, distinct leaves one entry, "en". Otherwise there are two entries, with the
 * device language first.
 */
private fun supportedLocales(): List<LocaleText> =
    listOf(Locale.getDefault().language, Locale.ENGLISH.language).distinct().map { LocaleText(it) }
