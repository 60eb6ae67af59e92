/*
 * Builds the screen where the user types an access code and moves on from it. One Form ties the
 * input's validation, done through AccessCodeErrorsBuilder, to the next button, which submits
 * through SubmitAccessCodeAction. The keyboard's done key validates the same Form and, if the
 * input passes, navigates with ImportAccessCodeAction carrying the text and the authType from the
 * navigation arguments. A link in the help text opens an info screen. Back presses are routed by
 * that authType.
 */
package sk.it.app.flows.auth

import android.os.Bundle
import android.text.InputType
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportAccessCodeBinding
import app.auth.accesscode.AccessCodeErrorsBuilder
import app.auth.accesscode.ActionImportAccessCodeFragmentToInfoWithButtonFragment
import app.auth.accesscode.AuthAccessCodeFragmentArgs
import app.auth.accesscode.ImportAccessCodeAction
import app.auth.accesscode.SubmitAccessCodeAction
import app.flows.passv2.overview.withFragmentBinding
import app.ui.base.BackHandler
import app.validation.createForm
import app.validation.form.Form
import app.theme.span.ThemeColorSpan
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter.SpanArgument

@AndroidEntryPoint
class AuthAccessCodeFragment : Hilt_AuthAccessCodeFragment<FragmentImportAccessCodeBinding>(),
    BackHandler {

    /**
     * Read lazily from the fragment arguments; authType is needed both when submitting and in
     * handleBack.
     */
    val navArgs by navArgs<AuthAccessCodeFragmentArgs>()

    override val fragmentBinding: FragmentImportAccessCodeBinding by viewBinding(FragmentImportAccessCodeBinding::bind)

    val inputMinLength = 8
    val inputMaxLength = 256

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {

        with(fragmentBinding) {

            btnNext.setButtonTitle(StringResource.StringIdResource(R.string.OnlineImportAccessCodeNextButton))

            mtToolbar.setTitle(StringResource.StringIdResource(R.string.OnlineImportAccessCodeToolbarTitle))
            mtToolbar.setupToolbar(false, onNavigationClick = { activity?.onBackPressed() }, scope = lifecycleScope)

            // The formatter fills the placeholder in the info string with one span argument. That
            // argument carries all three spans, so the inserted part is clickable, underlined and
            // theme-coloured. Tapping it opens the info-with-button screen.
            tvMoreInfo.text = SpannableFormatter.formatter.format(
                getString(R.string.OnlineImportAccessCodeAccessCodeInfo), SpanArgument(
                    ClickableSpanSpec(tvMoreInfo, {
                        navigate(ActionImportAccessCodeFragmentToInfoWithButtonFragment(
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodeInfoToolbarTitle),
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodeInfoDescription_v2),
                            hasBodyCdata = true,
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodePrimaryButtonLabel),
                            "https://covidforms.nczisk.sk/covid-19-validate-patient-gc.php",
                        ))
                    }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext()),
                )
            )

            etInput.setInputHint(StringResource.StringIdResource(R.string.OnlineImportAccessCodeHint))
            // With the action set to done, the keyboard's action key reaches the editor-action
            // listener below with IME_ACTION_DONE.
            etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE
            etInput.input.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            // Returning false leaves the long click unconsumed, so default long-press handling
            // still runs once the inner input has focus.
            etInput.setOnLongClickListener {
                etInput.input.requestFocus()
                false
            }

            // The same Form instance is used by the submit button and by the keyboard done
            // handler, so both apply the same validation rules.
            val uiFormHandler: Form = createForm {
                addField(
                    fragmentBinding.etInput.input,
                    builder = AccessCodeErrorsBuilder(this@AuthAccessCodeFragment)
                )
                bindSubmit(fragmentBinding.btnNext, SubmitAccessCodeAction(this@AuthAccessCodeFragment))
            }

            // Tapping the input clears any error shown from an earlier failed validation.
            etInput.input.onClick(lifecycleScope) {
                withFragmentBinding {
                    etInput.setError(null)
                }
            }
            // submits on the keyboard's done action when the form is valid
            etInput.input.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    val validateAll = uiFormHandler.collectResult()
                    if (validateAll.isValid) {
                        // orEmpty() sends an empty string rather than null if the field has no
                        // text.
                        navigate(ImportAccessCodeAction(fragmentBinding.etInput.text.orEmpty(), navArgs.authType))
                    }
                }
                // Returning false marks the action as not consumed, so default handling of the
                // done key still takes place.
                false
            }
        }
    }


    /**
     * Back is always consumed. NoAuth goes to the dashboard with withBack set to false.
     * PdfDownload pops the stack down to passDetailsFragment and keeps that screen. Any other
     * authType does nothing, so the user stays on this screen.
     */
    override fun handleBack(): Boolean {
        val authType = navArgs.authType
        when {
            authType == AuthType.NoAuth -> navigate(ActionOnlyNavDirections(R.id.action_importAccessCodeFragment_to_dashboardFragment), withBack = false)
            authType is AuthType.PdfDownload -> findNavController().popBackStack(R.id.passDetailsFragment, false)
        }
        return true
    }

    /**
     * Opts this screen out of bottom insets.
     */
    override fun hasBottomInsets(): Boolean = false

    override val layoutResId: Int
        get() = R.layout.fragment_import_access_code

    fun setupObservers() {}

}
