/*
 * Shows an information screen whose content, button style, click behaviour and back/deactivation
 * behaviour all come from the SecurityInfoFragmentData navigation argument. When the view is
 * created, the toolbar and texts are filled from that data, and one of two next buttons is shown
 * and wired to onNextClicked. A click only reaches the view model when navigationNext is
 * TO_REGISTRATION. The view model's result state is then turned into a top-level navigation to the
 * start fragment, and its error events become an info dialog on the host activity.
 */
package sk.it.app.flows.security_info_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.arch.base.BackHandler
import app.arch.base.HostActivity
import app.ui.base.LoadingState
import app.ui.setButtonTitle
import app.ui.skinned.setTitle
import app.certificate.util.showInfoDialog
import app.certificate.util.viewBinding
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.securityinfo.ActionSecurityInfoFragmentToStartFragment
import app.flows.securityinfo.SecurityInfoFragmentArgs
import app.ui.extensions.hide
import app.ui.extensions.setOnClick
import app.ui.extensions.show
import app.ui.skinned.setup
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentSecurityInfoBinding
import sk.it.greenpass.R

@AndroidEntryPoint
class SecurityInfoFragment : Hilt_SecurityInfoFragment<FragmentSecurityInfoBinding>(), BackHandler {

    override val fragmentBinding by viewBinding(FragmentSecurityInfoBinding::bind)

    val args by navArgs<SecurityInfoFragmentArgs>()
    private val viewModel by viewModels<SecurityInfoViewModel>()
    /**
     * Wraps the viewModels delegate in a second Lazy, so reading it yields the same
     * SecurityInfoViewModel instance.
     */
    @JvmField val viewModelLazy = lazy { viewModel }

    val hasBackNavigation = true

    /**
     * hasBackNavigation is always true, so this always returns false.
     */
    override fun handleBack(): Boolean = !hasBackNavigation

    override fun shouldDeactivateApp(): Boolean {
        // Deactivation is decided per screen by the caller's argument, which defaults to false.
        return args.securityInfoFragmentData.deactivateApp
    }

    override fun getLayoutId() = R.layout.fragment_security_info

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setup(lifecycleScope = viewScope)

        val data = args.securityInfoFragmentData

        // The title is optional, and when it is null the toolbar title is left as set by setup.
        data.title?.let { fragmentBinding.toolbar.setTitle(it) }
        fragmentBinding.tvForgotPwdSubtitle.text =
                data.subtitle.resolve(context)
        fragmentBinding.tvForgotPwdDescription.text =
                data.description.resolve(context)

        // Exactly one of the two buttons is shown, and the enum has only these two values, so this
        // when is exhaustive.
        when (data.buttonType) {
            SecurityInfoFragmentButtonType.PRIMARY_BASIC -> {
                fragmentBinding.btnNextPrimary.show()
                fragmentBinding.btnNextWarning.hide()
                fragmentBinding.btnNextPrimary.setButtonTitle(
                        data.buttonText
                )
            }
            SecurityInfoFragmentButtonType.PRIMARY_WARNING -> {
                fragmentBinding.btnNextWarning.show()
                fragmentBinding.btnNextPrimary.hide()
                fragmentBinding.btnNextWarning.setButtonTitle(
                        data.buttonText
                )
            }
        }

        // Only the visible button gets a click handler, so this branch must stay in step with the
        // show/hide branch above.
        when (data.buttonType) {
            SecurityInfoFragmentButtonType.PRIMARY_BASIC -> {
                fragmentBinding.btnNextPrimary.setOnClick(viewScope) {
                    onNextClicked()
                }
            }
            SecurityInfoFragmentButtonType.PRIMARY_WARNING -> {
                fragmentBinding.btnNextWarning.setOnClick(viewScope) {
                    onNextClicked()
                }
            }
        }
    }


    override fun observeViewModel() {
        viewModel.renderDefaultEvents(this) { state ->
            when (state) {
                is LoadingState.ResultState -> {
                    // The cast expects every result state from this view model to carry a
                    // SecurityInfoFragmentNavigation, and any other data type would throw a
                    // ClassCastException.
                    val navigation = state.data as SecurityInfoFragmentNavigation
                    // Any other navigation value, such as NO_NAVIGATION, is ignored here.
                    if (navigation == SecurityInfoFragmentNavigation.TO_REGISTRATION) {
                        navigate(
                            ActionSecurityInfoFragmentToStartFragment(false),
                            HostActivity.Transition.TopLevelTransition,
                            null,
                            false
                        )
                    }
                }
                is LoadingState.ErrorEvent -> {
                    val activity = hostActivity
                    // hostActivity can be null when the fragment is not attached, and then the
                    // error is dropped, as it also is when state.error is null.
                    if (activity != null) {
                        state.error?.showInfoDialog(activity)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onNextClicked() {
        // With the default NO_NAVIGATION the button does nothing on click, for example for data
        // built with only the required text fields.
        if (args.securityInfoFragmentData.navigationNext == SecurityInfoFragmentNavigation.TO_REGISTRATION) {
            viewModel.toRegistration()
        }
    }
}
