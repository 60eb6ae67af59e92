/*
 * Holds the current language name in ViewState and emits LanguageChangedEvent after the user picks
 * a new language. The name is loaded in init and again after each choice. The chooser offers
 * SUPPORTED_LANGUAGES, and a null result means nothing is updated or emitted.
 */
package sk.it.cert_core.features.onboarding

import app.config.remote.AppConfigHolder
import app.di.BaseViewModel
import app.feature.flows.data.language.OnboardingRepository
import java.util.Locale
import kotlinx.coroutines.launch
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Holds the name of the app language shown on the onboarding screen and lets the user change it.
 */
class OnBoardingViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val configProvider: AppConfigHolder
) : BaseViewModel<OnBoardingViewModel.ViewState>(ViewState(), false) {

    /**
     * Empty until emitLanguage first runs.
     */
    data class ViewState(val currentLanguage: String = "")

    init {
        /**
         * changeLanguage posts the event through a safe lookup in eventFlows, so the event reaches
         * observers only when this type has an entry there.
         */
        registerEvent<LanguageChangedEvent>()
        scope.launch { emitLanguage() }
    }

    fun changeLanguage() {
        scope.launch {
            // Suspends until the chooser returns; null is taken as no change.
            val locale = onboardingRepository.chooseLanguage(
                supportedLocales = SUPPORTED_LANGUAGES,
                chooserTitle = StringResource.StringIdResource(R.string.ChangeLanguageDialogTitle),
                chooserText = StringResource.StringIdResource(R.string.ChangeLanguageDialogButtonLabel)
            )
            if (locale != null) {
                // The label is updated before the event is posted, so it already shows the new
                // language when the fragment recreates the activity.
                emitLanguage()
                eventFlows[LanguageChangedEvent::class]?.value = LanguageChangedEvent(locale)
            }
        }
    }

    private fun emitLanguage() {
        dataFlows[ViewState::class]?.value = ViewState(onboardingRepository.getCurrentLanguage())
    }

    class LanguageChangedEvent(val locale: Locale) : app.ui.base.ActionMarker

    companion object {
        val SUPPORTED_LANGUAGES = listOf("sk", "en")
    }
}
