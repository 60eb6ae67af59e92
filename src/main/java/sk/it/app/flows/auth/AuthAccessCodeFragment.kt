package sk.it.app.flows.auth

import android.os.Bundle
import android.text.InputType
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportAccessCodeBinding
import sk.it.app.flows.common.extensions.withFragmentBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import app.theme.span.ThemeColorSpan
import sk.it.common.viewBinding
import sk.it.core.navigation.BackHandler
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.uikit.forms.setupUiForm
import sk.elnenex.uikit.text.spans.ClickableSpanSpec
import sk.elnenex.uikit.text.spans.format.SpanArgument
import sk.elnenex.uikit.text.spans.format.SpannableFormatter
import sk.elnenex.uikit.validation.core.handler.UiFormHandler
import ui.widget.edittext.input.text.events.clearErrorOnClick

@AndroidEntryPoint
class AuthAccessCodeFragment : ArchBusinessBaseFragment<FragmentImportAccessCodeBinding>(),
    BackHandler {

    private val navArgs by navArgs<AuthAccessCodeFragmentArgs>()

    override val fragmentBinding: FragmentImportAccessCodeBinding by viewBinding(FragmentImportAccessCodeBinding::bind)

    private val inputMinLength = 8
    private val inputMaxLength = 256

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {

        with(fragmentBinding) {

            btnNext.setButtonTitle(StringResource.StringIdResource(R.string.OnlineImportAccessCodeNextButton))

            mtToolbar.setTitle(StringResource.StringIdResource(R.string.OnlineImportAccessCodeToolbarTitle))
            mtToolbar.setNavigationAction(false, onNavigationClick = { activity?.onBackPressed() }, lifecycleScope = lifecycleScope)

            tvMoreInfo.text = SpannableFormatter.formatter.format(
                getString(R.string.OnlineImportAccessCodeAccessCodeInfo), SpanArgument(
                    ClickableSpanSpec(tvMoreInfo, {
                        backTo(ActionImportAccessCodeToInfoWithButton(
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodeInfoToolbarTitle),
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodeInfoDescription_v2),
                            showBtn = true,
                            StringResource.StringIdResource(R.string.OnlineImportAccessCodePrimaryButtonLabel),
                            "https://covidforms.nczisk.sk/covid-19-validate-patient-gc.php",
                        ))
                    }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext()),
                )
            )

            etInput.setInputHint(StringResource.StringIdResource(R.string.OnlineImportAccessCodeHint))
            etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE
            etInput.input.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            // Long press focuses the inner input; returning false leaves the event unconsumed so
            // default long-press handling still runs.
            etInput.setOnLongClickListener {
                etInput.input.requestFocus()
                false
            }

            // The form holds the single access code field; its handler is reused by the keyboard's
            // done action below.
            val uiFormHandler: UiFormHandler = setupUiForm(this@AuthAccessCodeFragment) {
                addField(
                    fragmentBinding.etInput.input,
                    errorsBuilder = AccessCodeErrorsBuilder(this@AuthAccessCodeFragment)
                )
                bindSubmit(fragmentBinding.btnNext, SubmitAccessCodeAction(this@AuthAccessCodeFragment))
            }

            etInput.input.clearErrorOnClick(lifecycleScope) {
                withFragmentBinding(this@AuthAccessCodeFragment) {
                    // The cast picks the CharSequence overload of setError; a bare null would be
                    // ambiguous.
                    etInput.setError(null as CharSequence?)
                }
            }
            // submits on the keyboard's done action when the form is valid
            etInput.input.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // Every field is validated first, so an invalid code is never imported from
                    // the keyboard.
                    val validateAll = uiFormHandler.validateAll()
                    if (validateAll.isValid) {
                        // A null text becomes an empty string.
                        backTo(ImportAccessCodeAction(fragmentBinding.etInput.getText().orEmpty(), navArgs.authType))
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default done
                // handling still runs.
                false
            }
        }
    }


    override fun onBackPressed(): Boolean {
        val authType = navArgs.authType
        when {
            // Without authentication, back leaves this flow for the dashboard.
            authType == AuthType.NoAuth -> backTo(AuthAccessCodeFragmentDirections.actionImportAccessCodeFragmentToDashboardFragment(), null, null, false)
            // With IdAuth, back returns to the pass details screen, keeping that screen on the
            // stack.
            authType is AuthType.PdfDownload -> findNavController().popBackStack(R.id.passDetailsFragment, false)
        }
        // The press is always consumed, so back does nothing for any other auth type.
        return true
    }

    override val isBottomInsetUsed: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.fragment_import_access_code

    override fun setupObservers() {}

}
