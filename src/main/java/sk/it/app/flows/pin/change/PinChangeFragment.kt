/*
 * Screen for changing the PIN: it runs the shared PIN creation flow of BasePinCreationFragment,
 * supplying its own Hilt-provided view model, the success navigation and the toolbar title.
 */
package sk.it.app.flows.pin.change

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import platform.app.arch.navigation.transition.TransitionType
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinBaseViewModel
import sk.it.app.flows.pin.BasePinCreationFragment
import sk.it.app.flows.pin.navigate
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class PinChangeFragment : BasePinCreationFragment() {

    /**
     * Scoped to this fragment and handed to the base class through getViewModel.
     */
    private val viewModel: PinChangeViewModel by viewModels()

    override fun getViewModel(): PinBaseViewModel<BasePinCreationViewState> = viewModel

    /**
     * Goes to the change-success screen with a sibling transition, keeping this screen on the back
     * stack because popUpToCurrent is false.
     */
    override fun navigateToSuccess() {
        navigate(
            ActionOnlyNavDirections(R.id.action_changePinFragment_to_PinChangeSuccessFragment),
            TransitionType.SiblingTransition,
            popUpToCurrent = false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only after the base setup in super.onViewCreated has run.
        binding.toolbar.setTitle(StringResource.StringIdResource(R.string.SettingsChangePinItemTitle))
    }
}
