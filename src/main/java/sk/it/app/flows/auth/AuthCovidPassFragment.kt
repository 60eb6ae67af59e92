/*
 * Screen where the user types a covid pass code to import certificates, built on a base class that
 * supplies the view model, form presenter and result callbacks. On view creation the input field
 * is set to plain text and forced to upper case. The field and the next button are then bound into
 * a form. Each import outcome (certificates, empty result, error) and the more-info link navigates
 * to its own destination. Back presses pass through handleBack, which the importOnBack flag steers
 * either back to the access-code screen or on to default handling.
 */
package sk.it.app.flows.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.cert_parser.data.Certificates
import app.auth.accesscode.ActionImportCovidPassFragmentToImportAccessCodeFragment
import app.auth.accesscode.ActionImportCovidPassFragmentToImportCertificatesFragment
import app.auth.accesscode.ActionImportCovidPassFragmentToImportError
import app.auth.accesscode.AuthCovidPassFragmentArgs
import app.auth.accesscode.ImportErrorDialogBuilder
import app.auth.accesscode.RetryClickHandler
import app.ui.base.BackHandler
import app.validation.createForm
import sk.it.greenpass.R
import app.cert.model.Identifier
import sk.it.utils.StringResource
import sk.it.utils.StringResource.StringIdResource

@AndroidEntryPoint
class AuthCovidPassFragment : Hilt_AuthCovidPassFragment(), BackHandler {

    /**
     * When true, handleBack redirects to the access-code screen and consumes the press;
     * onVerifyByClicked clears it so the next back press is not intercepted.
     */
    private var importOnBack = true

    override val viewModel by viewModels<AuthCovidPassViewModel>()

    private val navArgs: AuthCovidPassFragmentArgs by navArgs()

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AllCaps upper-cases letters as they are typed, so the code reaches the form already in
        // upper case.
        fragmentBinding.etInput.input.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            filters = arrayOf(InputFilter.AllCaps())
        }
        // The form pairs the input with an error-dialog builder and binds submission to btnNext
        // through a retry-capable click handler; the result becomes the fragment's presenter.
        presenter = createForm {
            addField(
                fragmentBinding.etInput.input,
                builder = ImportErrorDialogBuilder(this@AuthCovidPassFragment)
            )
            bindSubmit(
                fragmentBinding.btnNext,
                RetryClickHandler(this@AuthCovidPassFragment)
            )
        }
    }

    /**
     * Returns to the access-code screen, carrying the current authType so that screen keeps the
     * same auth flow.
     */
    override fun onNavigateUp() {
        this.navigate(
            ActionImportCovidPassFragmentToImportAccessCodeFragment(
                authType
            )
        )
    }

    /**
     * The flag must be cleared before onBackPressed, otherwise handleBack would send the user to
     * the access-code screen instead of letting the back press through.
     */
    override fun onVerifyByClicked() {
        importOnBack = false
        hostActivity?.onBackPressed()
    }

    /**
     * Entered codes are always wrapped as CovidPass identifiers on this screen.
     */
    override fun parseCertType(id: String): Identifier = Identifier.CovidPass(id)

    override fun showError() {
        navigate(ActionImportCovidPassFragmentToImportError(authType))
    }

    override fun showCertificates(certificates: Certificates) {
        navigate(ActionImportCovidPassFragmentToImportCertificatesFragment(certificates))
    }

    override fun showEmptyState() {
        navigate(ActionOnlyNavDirections(R.id.action_importCovidPassFragment_to_importCertificatesEmptyFragment))
    }

    override fun onMoreInfoClicked() {
        navigate(ActionOnlyNavDirections(R.id.action_importCovidPassFragment_to_importCovidPassInfoFragment))
    }

    /**
     * With importOnBack true it calls onNavigateUp and returns true, consuming the press; after
     * onVerifyByClicked it returns false and navigates nowhere.
     */
    override fun handleBack() = importOnBack.also {
        if (it) onNavigateUp()
    }

    /**
     * Both values are read from the navigation arguments on every access, so they follow whatever
     * the previous screen passed.
     */
    override val authType: AuthType
        get() = navArgs.authType

    override val accessCode: String
        get() = navArgs.accessCode

    /**
     * Each text property below builds a fresh resource reference on every read; resolving it to
     * text is left to the caller.
     */
    override val moreInfo: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassInfoLink)

    override val verifyByLabel: StringResource
        get() = StringIdResource(R.string.GP_ImportDGCBirthNumberLink)

    override val description: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassDescription)

    override val inputHint: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassFieldPlaceholder)

    override val label: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassFieldViewTitle)

    override val buttonTitle: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassPrimaryButtonLabel)

    override val title: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportCovidPassTitle)

    override val toolbarTitle: StringResource
        get() = StringIdResource(R.string.GP_OnlineImportAlreadyAllImportedNavigationTitle)
}
