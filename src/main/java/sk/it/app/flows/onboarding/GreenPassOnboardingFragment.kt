/*
 * Hosts the onboarding pages and leads to the PIN introduction screen once onboarding is done,
 * using pages and navigation hooks defined by the base fragment.
 */
package sk.it.app.flows.onboarding

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.onboarding.OnBoardingFragment
import sk.it.greenpass.R

@AndroidEntryPoint
class GreenPassOnboardingFragment : Hilt_GreenPassOnboardingFragment() {

    /**
     * Reads the current value of onBoardingItems from the inherited viewModel each time it is
     * called.
     */
    override fun getOnBoardingItems(): List<OnBoardingFragment.OnBoardingItem> = viewModel.onBoardingItems.value

    override fun navigateToPinIntro() {
        navigate(ActionOnlyNavDirections(R.id.action_greenPassOnboardingFragment_to_pinIntroFragment))
    }
}
