package app.flows.pin.intro

import app.config.remote.AppConfig
import java.util.Locale

class LocaleText(val locale: String)

class LocaleChange(val texts: List<LocaleText>)

class PinFeature(val items: List<LocaleText>?)

class FeatureSettings {
    fun getPinFeature(): PinFeature = PinFeature(supportedLocales())
}

fun AppConfig.Localization.localeChange(): LocaleChange = LocaleChange(supportedLocales())

val AppConfig.features: FeatureSettings get() = FeatureSettings()

private fun supportedLocales(): List<LocaleText> =
    listOf(Locale.getDefault().language, Locale.ENGLISH.language).distinct().map { LocaleText(it) }
