/*
 * Shows the success screen after a pin change; its only action is a confirm button that leads to
 * the dashboard. The binding is bound to the layout that getLayoutId returns. The click handler is
 * attached in onFragmentViewCreated, so it exists only once the view has been created.
 */
package sk.it.app.flows.pin.pin_intro_and_success

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import app.core.arch.business.navigation.TransitionType
import app.core.util.viewBinding
import app.ui.common.view.onClickSkipDouble
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentChangePinSuccessBinding
import sk.it.greenpass.R
import sk.it.app.flows.pin.navigate

@AndroidEntryPoint
class PinChangeSuccessFragment : Hilt_PinChangeSuccessFragment<FragmentChangePinSuccessBinding>() {
    override val fragmentBinding by viewBinding(bind = FragmentChangePinSuccessBinding::bind)
    override fun getLayoutId(): Int = R.layout.fragment_change_pin_success
    /**
     * Left empty; all setup for this screen happens in onFragmentViewCreated.
     */
    override fun initViews() {}
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The handler is registered through onClickSkipDouble with viewModelScope, so its work
        // runs in that scope.
        fragmentBinding.bConfirmButton.onClickSkipDouble(viewModelScope) {
            // Uses a sibling transition with clearBackStack set to false, so the existing back
            // stack is kept when the dashboard opens.
            navigate(
                ActionOnlyNavDirections(R.id.action_pinChangeSuccessFragment_to_dashboardFragment),
                TransitionType.SiblingTransition,
                clearBackStack = false
            )

        }
    }
}
