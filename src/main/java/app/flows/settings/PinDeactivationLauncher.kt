/*
 * A no-argument callback that, when invoked, sends the settings fragment to the auth screen for
 * user validation, titled with the PIN deactivation string and using a sibling transition.
 */
package app.flows.settings

import app.ui.base.BaseNavActivity.NavTransition
import sk.it.app.flows.pin.auth.AuthType
import sk.it.app.flows.settings.SettingsFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

class PinDeactivationLauncher(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigate(
            ActionSettingsToAuth(
                AuthType.USER_VALIDATION,
                title = StringResource.StringIdResource(R.string.PinDeactivationTitle)
            ),
            navOptions = NavTransition.SiblingTransition
        )
    }
}
