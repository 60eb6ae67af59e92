package sk.it.app.flows.pin.change

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.BaseNavActivity.NavTransition as TransitionType
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class PinChangeFragment : Hilt_PinChangeFragment() {

    override val viewModel: PinChangeViewModel by viewModels()

    override fun navigateToSuccess() {
        navigate(
            ActionOnlyNavDirections(R.id.action_changePinFragment_to_PinChangeSuccessFragment),
            TransitionType.SiblingTransition,
            withBack = true,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.toolbar.setTitle(StringResource.StringIdResource(R.string.SettingsChangePinItemTitle))
    }
}
