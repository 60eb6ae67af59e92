package sk.it.app.flows.pass_v2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import app.flows.passv2.ActionVerificationFragmentToVerificationErrorFragment
import app.flows.passv2.EmptyInputValidator
import app.flows.passv2.VerificationDialogAction
import app.flows.passv2.VerificationErrorState
import app.flows.passv2.VerificationFragmentArgs
import app.flows.passv2.VerifyCoroutine
import app.flows.passv2.overview.eventStream
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.passv2.overview.withFragmentBinding
import app.ui.base.BaseNavActivity.NavTransition
import app.ui.base.LoadingState
import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType
import app.validation.createForm
import sk.it.app.databinding.FragmentNcziVerificationBinding
import sk.it.cert_core.ui.hasNetworkConnection
import app.theme.span.ThemeColorSpan
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter

class VerificationFragment : Hilt_VerificationFragment<FragmentNcziVerificationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_nczi_verification
    }

    override fun hasBottomInsets() = false

    private val viewModel by viewModels<VerificationViewModel>()

    override val fragmentBinding: FragmentNcziVerificationBinding by viewBinding(FragmentNcziVerificationBinding::bind)

    private val navArgs by navArgs<VerificationFragmentArgs>()

    @SuppressLint("CheckResult")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setupToolbar(
            showLogo = false,
            onNavigationClick = { hostActivity?.onBackPressed() },
            scope = lifecycleScope
        )

        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.NcziVerificationToolbarTitle))
        fragmentBinding.btnNext.setButtonTitle(StringResource.StringIdResource(R.string.NcziVerificationButtonLabel))
        fragmentBinding.etInput.setInputHint(StringResource.StringIdResource(R.string.NcziVerificationInputHint))
        // A numeric keyboard with a Done action, which triggers submission below.
        fragmentBinding.etInput.input.inputType = InputType.TYPE_CLASS_NUMBER
        fragmentBinding.etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE

        // The formatted label gets a tappable part that opens the user ID info screen, underlined
        // and in the theme colour.
        fragmentBinding.tvMoreInfo.text = SpannableFormatter.format(
            getString(R.string.NcziVerificationIdInfoLabel),
            SpannableFormatter.SpanArgument(
                arrayOf(
                    ClickableSpanSpec(
                        fragmentBinding.tvMoreInfo,
                        { navigate(ActionOnlyNavDirections(R.id.action_verificationFragment_to_userIdInfo)) }
                    ),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext()),
                )
            ),
        )

        val form = createForm {
            addField(fragmentBinding.etInput.input, builder = EmptyInputValidator(this@VerificationFragment))
        }
        binding@ fragmentBinding.etInput.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key and the Next button share the same path: validate the form, then
                // check the network before sending.
                val result = form.collectResult()
                if (result.isValid) {
                    ensureNetworkThenSubmit()
                }
            }
            // Returning false leaves the Done action unconsumed, so the editor's default handling
            // still runs after submitting.
            false
        }
        fragmentBinding.btnNext.onClick(lifecycleScope) { _ ->
            val result = form.collectResult()
            if (result.isValid) {
                ensureNetworkThenSubmit()
            }
        }

        fragmentBinding.etInput.input.doAfterTextChanged {
            // Any edit clears the field error, so a stale message never stays while the user
            // corrects the value.
            withFragmentBinding { etInput.setError(null) }
        }
    }

    fun ensureNetworkThenSubmit() {
        // Verification is launched only while a connection is active; otherwise the user gets the
        // offline dialog instead of a request.
        if (hasNetworkConnection(requireContext())) viewModel.launchOnIo {
            viewModel.VerifyCoroutine(
                navArgs.certificate,
                fragmentBinding.etInput.text ?: String()
            )
        } else {
            hostActivity?.let { activity ->
                val dialog = ButtonsBottomSheetDialog(
                    R.layout.bottom_sheet_actions_dialog,
                    activity,
                    InsetsConfig.ForView(
                        R.id.skit_cl_bottom_sheet_dialog_parent,
                        type = InsetsType.PADDING
                    ),
                    mainActionType = ButtonType.POSITIVE,
                    secondaryActionType = ButtonType.NEUTRAL
                ).apply {
                    setTitle(R.string.DialogNoInternetTitle)
                    setSubtitle(R.string.DialogNoInternetBody)
                    setTopImage(R.drawable.ill_warning)
                    // Retry repeats the whole connectivity check, so if the device is still
                    // offline, another dialog is built and shown.
                    showButtonFirst(
                        R.string.DialogNoInternetPrimaryButton,
                        onClickAction = VerificationDialogAction(this@VerificationFragment)
                    )
                    // This only opens the system wireless settings; nothing is submitted on return
                    // until the user acts again.
                    showButtonLast(
                        R.string.DialogNoInternetSecondaryButton,
                        onClickAction = { activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                    )
                }

                dialog.show()
            }
        }
    }

    override fun initViews() {
        viewModel.renderDefaultEvents(this@VerificationFragment) { loading ->
                if (loading is LoadingState.LoadingEvent) {
                    fragmentBinding.pbLoader.setVisible(loading.isLoading)
                }
            }
        // This stream type must be registered by the ViewModel before it can be observed here.
        observeWith(
            viewModel.eventStream<VerificationErrorState>(),
            this,
            {
                when (it) {
                    is VerificationErrorState.Error -> navigate(
                        ActionVerificationFragmentToVerificationErrorFragment(
                            certificate = navArgs.certificate,
                            toolbarTitle = it.toolbarTitle,
                            title = it.title,
                            body = it.body
                        )
                    )
                    // Initial goes to the dashboard without a transition animation.
                    VerificationErrorState.Initial -> {
                        navigate(
                            ActionOnlyNavDirections(R.id.action_verificationFragment_to_dashboardFragment),
                            NavTransition.NoTransition
                        )
                    }
                }
            },
            { viewModel.log(it) },
            false
        )
    }
}
