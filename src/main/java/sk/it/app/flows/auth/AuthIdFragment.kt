/*
 * Supplies the national ID version of the shared auth screen. The base class gets its texts,
 * access code, auth type and parsed Identifier through the overrides here. This class limits the
 * input to digits and maps each outcome to a navigation action. Access code and auth type come
 * from the navigation arguments, and parseCertType wraps the typed text as a NationalPersonId.
 * After the base view setup runs, onViewCreated shows the pass import link only when the app
 * config allows it. It then registers the input field and the next button as a validated form.
 * Success, an empty result, an error and the info request each lead to their own destination.
 */
package sk.it.app.flows.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.auth.accesscode.ActionImportIdFragmentToImportCertificatesFragment
import app.auth.accesscode.ActionImportIdFragmentToImportCovidPassFragment
import app.auth.accesscode.ActionImportIdFragmentToImportError
import app.auth.accesscode.BackNavigationHandler
import app.auth.accesscode.UserIdErrorHandler
import app.validation.createForm
import app.auth.accesscode.AuthBaseViewModel
import app.auth.accesscode.AuthIdFragmentArgs
import sk.it.cert_core.features.cert_parser.data.Certificates
import app.cert.model.Identifier
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.setVisible

@AndroidEntryPoint
class AuthIdFragment : Hilt_AuthIdFragment() {

    /**
     * Navigation arguments are read lazily, so accessing them when the fragment has no arguments
     * bundle throws.
     */
    val args by navArgs<AuthIdFragmentArgs>()

    override val verifyByLabel: StringResource
        get() = StringResource.StringIdResource(R.string.GP_ImportDGCCovidPassLink)
    override val accessCode: String get() = args.accessCode
    override val authType: AuthType get() = args.authType
    override val buttonTitle: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdNextButtonLabel)
    override val description: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdDescription)
    override fun parseCertType(id: String): Identifier =
        Identifier.NationalPersonId(id)
    override val inputHint: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdInputHint)
    override val label: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdInputLabel)
    override val moreInfo: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdInfoLabel)
    override val title: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdTitle)
    override val toolbarTitle: StringResource
        get() = StringResource.StringIdResource(R.string.OnlineImportIdToolbarTitle)

    private val authIdViewModel: AuthIdViewModel by viewModels()
    override val viewModel: AuthBaseViewModel
        get() = authIdViewModel

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs before this method adjusts the shared views and assigns the form
        // presenter.
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.tvVerifyBy.setVisible(appConfigHolder.getAppConfig().importViaCovidPass())
        // The key listener limits typed characters to those in certificateConfig. setRawInputType
        // then asks for a numeric keyboard without replacing that listener, which plain
        // setInputType could do.
        fragmentBinding.etInput.input.keyListener = DigitsKeyListener.getInstance(certificateConfig)
        fragmentBinding.etInput.input.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        // Registers the ID input for validation and binds the next button as the submit action
        presenter = createForm {
            addField(fragmentBinding.etInput.input, builder = UserIdErrorHandler(this@AuthIdFragment))
            bindSubmit(fragmentBinding.btnNext, BackNavigationHandler(this@AuthIdFragment))
        }
    }

    override fun onNavigateUp() {
        activity?.onBackPressed()
    }

    override fun onVerifyByClicked() {
        // The same access code and auth type are passed on, so the pass import continues the
        // current auth flow.
        navigate(ActionImportIdFragmentToImportCovidPassFragment(args.accessCode, args.authType))
    }

    override fun showError() {
        navigate(ActionImportIdFragmentToImportError(authType))
    }

    override fun showCertificates(certificates: Certificates) {
        navigate(ActionImportIdFragmentToImportCertificatesFragment(certificates))
    }

    override fun showEmptyState() {
        // This action carries no arguments, so the empty certificates screen receives nothing from
        // this one.
        navigate(ActionOnlyNavDirections(R.id.action_importIdFragment_to_importCertificatesEmptyFragment))
    }

    override fun onMoreInfoClicked() {
        navigate(ActionOnlyNavDirections(R.id.action_importIdFragment_to_importIdInfoFragment))
    }
}
