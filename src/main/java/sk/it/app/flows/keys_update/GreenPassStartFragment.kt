/*
 * Splash entry point of the green pass flow that picks the first screen. It opens PIN login when a
 * PIN is set and onboarding otherwise, and it also has a route to an errors screen.
 */
package sk.it.app.flows.keys_update

import androidx.navigation.ActionOnlyNavDirections
import app.flows.greenpass.nav.ActionGreenPassStartFragmentToPinLoginFragment
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.flows.pin.auth.AuthType
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class GreenPassStartFragment : Hilt_GreenPassStartFragment() {

    override val title: StringResource
        get() = StringResource.StringIdResource(R.string.GreenPassSplashTitle)

    override fun proceedAfterSplash() {
        // With a PIN already set, the user goes straight to PIN login with AuthType.APP_LOGIN;
        // without one, the user goes to onboarding.
        if (pinManager.isPinSet()) {
            navigateTo(
                ActionGreenPassStartFragmentToPinLoginFragment(AuthType.APP_LOGIN, null),
                keepInBackStack = false
            )
        } else {
            navigateTo(
                ActionOnlyNavDirections(R.id.action_greenPassStartFragment_to_greenPassOnboardingFragment),
                keepInBackStack = false
            )
        }
    }

    /**
     * Like the other two routes, the errors route passes keepInBackStack = false, so the start
     * screen is not kept behind it.
     */
    override fun navigateToErrors() = navigateTo(
        ActionOnlyNavDirections(R.id.action_greenPassStartFragment_to_greenPassErrorsFragment),
        keepInBackStack = false
    )
    override fun isBackButtonVisible() = false
}
