package app.flows.pin.intro

import app.config.remote.AppConfig
import app.config.remote.AppConfigHolder
import java.util.Locale

class LocaleText(val locale: String)

class LocaleChange(val texts: List<LocaleText>)

class LocalizationSettings {
    fun localeChange(): LocaleChange =
        LocaleChange(listOf(Locale.getDefault().language, Locale.ENGLISH.language).distinct().map { LocaleText(it) })
}

class PinFeature(val items: List<LocaleText>?)

class FeatureSettings {
    fun getPinFeature(): PinFeature = PinFeature(LocalizationSettings().localeChange().texts)
}

val AppConfig.localization: LocalizationSettings get() = LocalizationSettings()

val AppConfig.features: FeatureSettings get() = FeatureSettings()

fun AppConfigHolder.getConfig(): AppConfig = getAppConfig()
