/*
 * Exposes the onboarding pages as a StateFlow holding one fixed list of three items, each pairing
 * an illustration drawable with title and description string resources. The list is built when the
 * view model is created, and nothing in this class changes it afterwards.
 */
package sk.it.app.flows.onboarding

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sk.it.cert_core.features.onboarding.OnBoardingFragment.OnBoardingItem
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * The onboarding pages of the app, in the order they are shown.
 */
class GreenPassOnboardingViewModel : ViewModel() {

    /**
     * Typed as StateFlow, so callers can read and collect the pages but cannot emit new ones
     * without a cast.
     */
    val onBoardingItems: StateFlow<List<OnBoardingItem>> = MutableStateFlow(
        listOf(
            OnBoardingItem(
                R.drawable.ill_onboarding_certificates,
                StringResource.StringIdResource(R.string.OnboardingPage1Title),
                StringResource.StringIdResource(R.string.OnboardingPage1Description)
            ),
            OnBoardingItem(
                R.drawable.ill_onboarding_offline,
                StringResource.StringIdResource(R.string.OnboardingPage2Title),
                StringResource.StringIdResource(R.string.OnboardingPage2Description)
            ),
            OnBoardingItem(
                R.drawable.ill_onboarding_security,
                StringResource.StringIdResource(R.string.OnboardingPage3Title),
                StringResource.StringIdResource(R.string.OnboardingPage3Description)
            )
        )
    )
}
