package sk.it.app.flows.pin.registration

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.ui.base.BaseNavActivity.NavTransition as TransitionType
import sk.it.greenpass.R

class PinRegistrationFragment : Hilt_PinRegistrationFragment() {
    override val viewModel by viewModels<PinRegistrationViewModel>()
    val backAllowed = true

    /**
     * clearBackStack = false keeps earlier screens on the back stack after moving to the success
     * screen.
     */
    override fun navigateToSuccess() {
        navigate(
            ActionOnlyNavDirections(R.id.action_registration_to_SuccessFragment),
            TransitionType.SiblingTransition,
            withBack = true
        )
    }

}
