/*
 * Supplies the pin intro screen's content to its generated Hilt base: a lock illustration plus
 * title, description and button label as string resource ids. Continuing moves the user to
 * registration.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class PinIntroFragment : Hilt_PinIntroFragment() {
    override val imageResource: Int
        get() = R.drawable.ill_lock
    override val titleText: StringResource
        get() = StringResource.StringIdResource(R.string.PinIntroTitle)
    override val bodyText: StringResource
        get() = StringResource.StringIdResource(R.string.PinIntroDesctiption)
    override val buttonTitle: StringResource
        get() = StringResource.StringIdResource(R.string.PinIntroButtonLabel)

    /**
     * Passes only the directions, without the transition type and clearBackStack arguments that
     * the success screens give.
     */
    override fun onContinue() {
        navigate(ActionOnlyNavDirections(R.id.action_pinIntroFragment_to_registrationFragment))
    }

    /**
     * Returning false reports that the system bars are not light on this screen.
     */
    override fun isSystemBarsLight(): Boolean {
        return false
    }
}
