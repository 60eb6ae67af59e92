/*
 * Fills the shared screen template after a pin is created: a tick icon, success title, description
 * and button label. Continuing leads to the dashboard. Each getter builds a new StringIdResource
 * on every read, not a cached one.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import androidx.navigation.ActionOnlyNavDirections
import app.core.arch.business.navigation.TransitionType
import dagger.hilt.android.AndroidEntryPoint
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.it.app.flows.pin.navigate

@AndroidEntryPoint
class PinSuccessFragment : Hilt_PinSuccessFragment() {
    override val imageResource: Int
        get() = R.drawable.ic_tick
    override val titleText: StringResource
        get() = StringResource.StringIdResource(R.string.PinCreationSuccessTitle)
    override val bodyText: StringResource
        get() = StringResource.StringIdResource(R.string.PinCreationSuccessDescription)
    override val buttonTitle: StringResource
        get() = StringResource.StringIdResource(R.string.PinCreationSuccessButtonLabel)

    override fun onContinue() {
        // Navigates the same way as the confirm button in PinChangeSuccessFragment: a sibling
        // transition, with clearBackStack false so the current back stack stays in place.
        navigate(
            ActionOnlyNavDirections(R.id.action_pinSuccessFragment_to_dashboardFragment),
            TransitionType.SiblingTransition,
            clearBackStack = false
        )
    }

    /**
     * Returning false reports that the system bars are not light on this screen.
     */
    override fun isSystemBarsLight(): Boolean {
        return false
    }
}
