package app.feature.flows.data.language

import java.util.Locale
import sk.it.utils.StringResource

/**
 * The app language as the onboarding and PIN intro screens see it.
 */
interface OnboardingRepository {

    fun getCurrentLanguage(): String

    fun getLanguageName(locale: Locale?): String

    /**
     * Lets the user pick one of supportedLocales, applies it and returns it; null when the choice
     * is cancelled.
     */
    suspend fun chooseLanguage(
        supportedLocales: List<String>,
        chooserTitle: StringResource,
        chooserText: StringResource
    ): Locale?
}
