/*
 * Collects a numeric user id, validates it and starts verification of the certificate passed in
 * the navigation arguments. Both the keyboard Done action and the next button run the same
 * validate-then-submit path, ensureNetworkThenSubmit. That method checks connectivity first. When
 * offline, it shows a bottom sheet whose retry button calls it again. initViews observes the view
 * model's loading and VerificationErrorState events and turns them into a progress indicator or
 * navigation.
 */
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
import androidx.navigation.fragment.navArgs
import common.ui.widget.edittext.flow.changes.onChange
import sk.it.app.databinding.FragmentNcziVerificationBinding
import sk.it.app.flows.pass_v2.overview.launchVerification
import sk.it.app.flows.pass_v2.overview.mutateBinding
import sk.it.app.flows.pass_v2.overview.observeWithFragment
import sk.it.app.flows.pass_v2.overview.renderDefaultEvents
import sk.it.arch.business.LoadingState
import sk.it.core.connectivity.hasActiveConnection
import app.theme.span.ThemeColorSpan
import sk.it.core.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.form
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetInsets
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.BottomSheetOptions
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.spannable.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.spannable.SpannableFormatter
import sk.elnenex.arch_android_ui_xml.helpers.visibleIf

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
        // Back presses in the toolbar are handed to the host activity. If the activity is absent,
        // nothing happens.
        fragmentBinding.mtToolbar.setup(
            waterDrop = false,
            onBackPressed = { hostActivity?.onBackPressed() },
            onCoroutineScope = fragmentScope
        )

        fragmentBinding.mtToolbar.title = StringResource.StringIdResource(R.string.NcziVerificationToolbarTitle)
        fragmentBinding.btnNext.buttonTitle = StringResource.StringIdResource(R.string.NcziVerificationButtonLabel)
        fragmentBinding.etInput.inputHint = StringResource.StringIdResource(R.string.NcziVerificationInputHint)
        // Only numeric input is offered. The Done action set below is what the editor action
        // listener reacts to.
        fragmentBinding.etInput.input.inputType = InputType.TYPE_CLASS_NUMBER
        fragmentBinding.etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE

        // The three span objects in the argument are applied together. The marked text is
        // therefore clickable, underlined and theme coloured, and a click opens the user id info
        // screen.
        fragmentBinding.tvMoreInfo.text = SpannableFormatter.format(
            getString(R.string.NcziVerificationIdInfoLabel),
            SpannableFormatter.SpanArgument(
                arrayOf(
                    ClickableSpanSpec(
                        fragmentBinding.tvMoreInfo,
                        { navigateTo(ActionOnlyNavDirections(R.id.action_verificationFragment_to_userIdInfo)) }
                    ),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext()),
                )
            ),
        )

        // The form holds one field. Its validation errors are written to the input widget's error,
        // not to the raw EditText.
        val form = form {
            addField(fragmentBinding.etInput.input, onError = { fragmentBinding.etInput.error = it })
        }
        // Returning false leaves the action unconsumed, so the default handling of Done still runs
        // after validation.
        binding@ fragmentBinding.etInput.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val result = form.validate()
                if (result.isValid) {
                    ensureNetworkThenSubmit()
                }
            }
            false
        }
        // The button repeats the Done path. Submission is reached only through a valid form from
        // either entry point.
        fragmentBinding.btnNext.onClick(fragmentScope) { _ ->
            val result = form.validate()
            if (result.isValid) {
                ensureNetworkThenSubmit()
            }
        }

        // Any edit clears the error shown by the last failed validation.
        fragmentBinding.etInput.input.onChange(fragmentScope) {
            mutateBinding { etInput.error = null }
        }
    }

    /**
     * A null input text becomes an empty string before it reaches VerifyCoroutine, and no
     * completion callback is given. Connectivity is checked on every call.
     */
    fun ensureNetworkThenSubmit() {
        if (hasActiveConnection(requireContext())) viewModel.launchVerification(
            VerifyCoroutine(
                viewModel = viewModel,
                certificate = navArgs.certificate,
                userId = fragmentBinding.etInput.text ?: String(),
                completion = null
            )
        ) else {
            // Without a host activity, no dialog is shown and the submit attempt is silently
            // dropped.
            hostActivity?.let { activity ->
                val dialog = ButtonsBottomSheetDialog(
                    layoutId = R.layout.bottom_sheet_actions_dialog,
                    activity = activity,
                    options = BottomSheetOptions.Options(
                        R.id.skit_cl_bottom_sheet_dialog_parent,
                        insets = BottomSheetInsets.PADDING
                    ),
                    primarytype = ButtonType.POSITIVE,
                    scndarytype = ButtonType.NEUTRAL
                ).apply {
                    setTitle(R.string.DialogNoInternetTitle)
                    setSubtitle(R.string.DialogNoInternetBody)
                    setTopImage(drawableId = R.drawable.ill_warning)
                    // The retry button calls this method again. If the device is still offline, a
                    // new dialog appears; otherwise verification starts.
                    showButtonFirst(
                        R.string.DialogNoInternetPrimaryButton,
                        onClick = { ensureNetworkThenSubmit() }
                    )
                    // The secondary button only opens the system wireless settings. The user still
                    // has to retry to submit.
                    showButtonLast(
                        R.string.DialogNoInternetSecondaryButton,
                        onClick = { activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                    )
                }

                dialog.show()
            }
        }
    }

    override fun initViews() {
        // Only LoadingEvent values drive the progress bar. Any other loading state leaves its
        // visibility unchanged.
        viewModel.renderDefaultEvents(
            owner = this@VerificationFragment,
            loadingRender = { loading ->
                if (loading is app.ui.base.LoadingState.LoadingEvent) {
                    fragmentBinding.pbLoader.visibleIf(loading.isLoading)
                }
            }
        )
        // The VerificationErrorState stream is registered in the view model's init. Failures while
        // observing it are passed to viewModel.log.
        viewModel.registeredEventStream<VerificationErrorState>().observeWithFragment(
            this,
            {
                // An Error event opens the error screen with the same certificate and the texts
                // from the event. An Initial event moves to the dashboard without animation.
                when (it) {
                    is app.flows.passv2.VerificationErrorState.Error -> navigateTo(
                        ActionVerificationFragmentToVerificationErrorFragment(
                            certificate = navArgs.certificate,
                            toolbarTitle = it.toolbarTitle,
                            title = it.title,
                            body = it.body
                        )
                    )
                    app.flows.passv2.VerificationErrorState.Initial -> {
                        navigateTo(
                            ActionOnlyNavDirections(R.id.action_verificationFragment_to_dashboardFragment),
                            animated = false
                        )
                    }
                }
            },
            { viewModel.log(it) },
            false
        )
    }
}
