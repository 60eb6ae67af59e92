/*
 * Shows a verification error screen whose toolbar title, headline and body come from navigation
 * arguments, and offers two ways out. The primary button goes back to the dashboard. The delete
 * button opens a warning bottom sheet, and its confirming button runs DeleteCertificateAction with
 * this fragment. execute subscribes to the view model through renderDefaultEvents, and a
 * LoadingState.ResultState also sends the user to the dashboard, so both exits end on the same
 * destination.
 */
package sk.it.app.flows.pass_v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentNcziVerificationErrorBinding
import sk.it.app.flows.pass_v2.overview.renderDefaultEvents
import app.ui.base.LoadingState
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.it.utils.viewBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.setupToolbar
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetConfig
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ContentSpacing
import sk.elnenex.arch_android_ui_xml.helpers.setSafeClickListener

@AndroidEntryPoint
class VerificationErrorFragment: Hilt_VerificationErrorFragment<FragmentNcziVerificationErrorBinding>(){
    override fun getLayoutId(): Int = R.layout.fragment_nczi_verification_error

    /**
     * Filled from the navigation arguments; toolbarTitle, title and body must all be supplied by
     * the action that opens this screen.
     */
    val args: VerificationErrorFragmentArgs by navArgs()

    /**
     * Returning false makes the base fragment skip bottom inset handling for this layout.
     */
    override fun hasBottomInsets() = false

    val viewModel by viewModels<VerificationErrorViewModel>()

    override val fragmentBinding: FragmentNcziVerificationErrorBinding by viewBinding(
        FragmentNcziVerificationErrorBinding::bind
    )

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Back from the toolbar is passed to the host activity, so it behaves like the system back
        // button; with no host activity the tap does nothing.
        fragmentBinding.mtToolbar.setupToolbar(false, onBackClick = {
            hostActivity?.onBackPressed()
        }, scope = lifecycleScope)
        fragmentBinding.mtToolbar.setTitle(args.toolbarTitle)
        // title and body are StringResource values, so they are resolved against the context only
        // here, after the view exists.
        fragmentBinding.tvErrorTitle.text =
            args.title.resolve(requireContext())
        fragmentBinding.tvErrorDesc.text =
            args.body.resolve(requireContext())

        fragmentBinding.btnNext.setButtonTitle(StringResource.StringIdResource(R.string.NcziVerificationErrorPrimaryButtonLabel))
        fragmentBinding.btnNext.setSafeClickListener(lifecycleScope) {
            // singleTop = false is passed explicitly so this navigation does not use the
            // single-top mode that navigate otherwise applies.
            navigate(
                ActionOnlyNavDirections(R.id.action_verificationErrorFragment_to_dashboardFragment),
                singleTop = false,
            )
        }

        fragmentBinding.btnDelete.setButtonTitle(StringResource.StringIdResource(R.string.NcziVerificationErrorDeleteButtonLabel))
        fragmentBinding.btnDelete.setSafeClickListener(lifecycleScope) {
            // The dialog needs the host activity; if it is null, tapping delete shows nothing.
            hostActivity?.let {
                ButtonsBottomSheetDialog(
                    layoutView = R.layout.bottom_sheet_actions_dialog,
                    activity = it,
                    anchor = BottomSheetConfig.Anchor(
                        root = R.id.skit_cl_bottom_sheet_dialog_parent,
                        contentSpacing = ContentSpacing.PADDING,
                    ),
                    buttonType = ButtonType.NEGATIVE,
                ).apply {
                    setTitle(
                        R.string.CertificateDetailRemoveDialogTitle
                    )
                    setSubtitle(
                        R.string.CertificateDetailRemoveDialogDescription
                    )
                    setTopImage(R.drawable.ill_warning)
                    // Only the first button gets an action. Tapping it hands this fragment to
                    // DeleteCertificateAction, which can then drive the view model's event flow.
                    showButtonFirst(
                        R.string.CertificateDetailRemoveDialogButton,
                        action = DeleteCertificateAction(this@VerificationErrorFragment)
                    )
                    show()
                }
            }
        }
    }

    override fun execute() {
        // Only ResultState is handled here; every other event is left to the default rendering.
        viewModel.renderDefaultEvents(this, onEvent = { event ->
            when (event) {
                is LoadingState.ResultState -> {
                        navigate(
                            ActionOnlyNavDirections(R.id.action_verificationErrorFragment_to_dashboardFragment),
                            singleTop = false,
                        )
                }
                else -> {}
            }
        })
    }
}
