/*
 * Hosts the PIN registration screen on a generated Hilt base class and hands it
 * PinRegistrationViewModel through getViewModel, so the shared PIN screen logic drives this flow's
 * view model.
 */
package sk.it.app.flows.pin.registration

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinBaseViewModel
import app.navigation.TransitionType
import sk.it.app.flows.pin.navigate
import sk.it.greenpass.R

class PinRegistrationFragment : Hilt_PinRegistrationFragment() {
    private val viewModel by viewModels<PinRegistrationViewModel>()
    override val backAllowed = true

    /**
     * clearBackStack is false, so the registration screen stays on the back stack below the
     * success screen.
     */
    override fun navigateToSuccess() {
        navigate(
            ActionOnlyNavDirections(R.id.action_registration_to_SuccessFragment),
            TransitionType.SiblingTransition,
            clearBackStack = false
        )
    }

    override fun getViewModel(): PinBaseViewModel<BasePinCreationViewState> {
        return viewModel
    }

}
