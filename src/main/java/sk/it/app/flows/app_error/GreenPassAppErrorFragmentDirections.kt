/*
 * Supplies the error screen's only action, to onboarding, as an ActionOnlyNavDirections carrying
 * just the action id and no arguments.
 */
package sk.it.app.flows.app_error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sk.it.greenpass.R

object GreenPassAppErrorFragmentDirections {
    fun actionGreenPassErrorsFragmentToGreenPassOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_greenPassErrorsFragment_to_greenPassOnboardingFragment)
}
