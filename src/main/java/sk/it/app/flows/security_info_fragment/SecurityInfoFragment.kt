package sk.it.app.flows.security_info_fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.certificate.util.CertificateUtils
import app.flows.securityinfo.ActionSecurityInfoFragmentToStartFragment
import app.flows.securityinfo.SecurityInfoFragmentArgs
import app.ui.base.BackHandler
import app.ui.base.BaseNavActivity.NavTransition
import app.ui.base.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.it.app.databinding.FragmentSecurityInfoBinding
import sk.it.greenpass.R
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
class SecurityInfoFragment : Hilt_SecurityInfoFragment<FragmentSecurityInfoBinding>(), BackHandler {

    override val fragmentBinding by viewBinding(FragmentSecurityInfoBinding::bind)

    private val args by navArgs<SecurityInfoFragmentArgs>()
    private val viewModel by viewModels<SecurityInfoViewModel>()

    val hasBackNavigation = true

    override fun handleBack(): Boolean = !hasBackNavigation

    /**
     * Driven by the navigation argument, so each caller decides whether showing this screen
     * deactivates the app.
     */
    fun shouldDeactivateApp(): Boolean {
        return args.securityInfoFragmentData.deactivateApp
    }

    override val layoutId: Int get() = R.layout.fragment_security_info

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.toolbar.setNavigationOnClickListener { hostActivity?.onBackPressed() }

        val data = args.securityInfoFragmentData

        // A null title leaves whatever the toolbar already shows.
        data.title?.let { fragmentBinding.toolbar.title = it.resolve(context) }
        fragmentBinding.tvForgotPwdSubtitle.text =
                data.subtitle.resolve(context)
        fragmentBinding.tvForgotPwdDescription.text =
                data.description.resolve(context)

        // Exactly one of the two buttons is visible; the other is hidden explicitly, so the
        // layout's initial visibility does not matter.
        when (data.buttonType) {
            SecurityInfoFragmentButtonType.PRIMARY_BASIC -> {
                fragmentBinding.btnNextPrimary.isVisible = true
                fragmentBinding.btnNextWarning.isVisible = false
                fragmentBinding.btnNextPrimary.text =
                        data.buttonText.resolve(context)
            }
            SecurityInfoFragmentButtonType.PRIMARY_WARNING -> {
                fragmentBinding.btnNextWarning.isVisible = true
                fragmentBinding.btnNextPrimary.isVisible = false
                fragmentBinding.btnNextWarning.text =
                        data.buttonText.resolve(context)
            }
        }

        // Click handling goes only to the visible button, so the hidden one never triggers
        // navigation.
        when (data.buttonType) {
            SecurityInfoFragmentButtonType.PRIMARY_BASIC -> {
                fragmentBinding.btnNextPrimary.onClick(viewLifecycleOwner) {
                    onNextClicked()
                }
            }
            SecurityInfoFragmentButtonType.PRIMARY_WARNING -> {
                fragmentBinding.btnNextWarning.onClick(viewLifecycleOwner) {
                    onNextClicked()
                }
            }
        }
    }


    override fun initViews() {
        viewModel.eventFlows[LoadingState::class]?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState.ResultState -> {
                    // Every result is assumed to be a SecurityInfoFragmentNavigation; any other
                    // value type throws here.
                    val navigation = state.data as SecurityInfoFragmentNavigation
                    // NO_NAVIGATION results are ignored; only registration leads to the start
                    // screen.
                    if (navigation == SecurityInfoFragmentNavigation.TO_REGISTRATION) {
                        navigate(
                            ActionSecurityInfoFragmentToStartFragment(false),
                            NavTransition.TopLevelTransition,
                            null,
                            false
                        )
                    }
                }
                is LoadingState.ErrorEvent -> {
                    // hostActivity may be null; the error dialog is then dropped rather than
                    // shown.
                    val activity = hostActivity
                    if (activity != null) {
                        CertificateUtils.showInfoDialog(state.error, activity, null, 0)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onNextClicked() {
        // With NO_NAVIGATION the button does nothing, and no request reaches the view model.
        if (args.securityInfoFragmentData.navigationNext == SecurityInfoFragmentNavigation.TO_REGISTRATION) {
            viewModel.toRegistration()
        }
    }
}
