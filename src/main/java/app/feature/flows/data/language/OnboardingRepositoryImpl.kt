/*
 * Serves the onboarding language screens from the locale manager. Picking a language is delegated
 * to the language resolver, and the locale is applied only when a choice comes back.
 */
package app.feature.flows.data.language

import app.core.common.service.locale.LocaleManager
import app.ui.language.LanguageResolver
import java.util.Locale
import sk.it.utils.StringResource

class OnboardingRepositoryImpl(
    private val languageResolver: LanguageResolver,
    private val localeManager: LocaleManager
) : OnboardingRepository {

    override fun getCurrentLanguage(): String = localeManager.displayName(localeManager.currentLanguage())

    /**
     * A null locale falls back to the name of the current language.
     */
    override fun getLanguageName(locale: Locale?): String =
        localeManager.displayName(locale?.language ?: localeManager.currentLanguage())

    override suspend fun chooseLanguage(
        supportedLocales: List<String>,
        chooserTitle: StringResource,
        chooserText: StringResource
    ): Locale? {
        val locale = languageResolver.resolveLocale(supportedLocales, chooserTitle, chooserText)
        // A cancelled choice returns null and leaves the app locale unchanged.
        if (locale != null) {
            localeManager.setLocale(locale)
        }
        return locale
    }
}
