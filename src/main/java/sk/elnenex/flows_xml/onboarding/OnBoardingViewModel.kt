/*
 * A ViewModel that holds the onboarding repository and has no members of its own.
 */
package sk.elnenex.flows_xml.onboarding

import androidx.lifecycle.ViewModel
import app.feature.flows.data.language.OnboardingRepository

class OnBoardingViewModel(
    private val onboardingRepository: OnboardingRepository
) : ViewModel()
