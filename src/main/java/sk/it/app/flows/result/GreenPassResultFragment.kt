/*
 * Shows the outcome of a scanned certificate set and lets the user save it, with the certificates
 * and their source taken from navigation arguments and limits and field lists read from app
 * configuration. A result state is picked from the certificates' expiry and error codes, and the
 * base fragment renders it and calls the overridden hooks for retry, details, scan again, back and
 * save. Saving runs in lifecycleScope as a chain: the certificate limit is checked first, then the
 * profile limit for a new holder, then duplicates by certificate ID. Only after those are
 * non-error certificates written and the dashboard opened. A biometric gate form, created and
 * cleared by renderState, can hold back the primary click until it validates.
 */
package sk.it.app.flows.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import core.app.base.navigation.transition.Transition
import core.app.common.analytics.events.limits.ExceededCertLimitEvent
import core.app.common.analytics.events.limits.ExceededProfileLimitEvent
import core.app.common.config.source.AppConfigSource
import core.app.common.isExpired
import core.app.common.isInvalid
import core.app.common.isSigningExpired
import app.result.ResultViewState
import core.app.common.toAnalyticsData
import app.cert.storage.CertificateStorage
import core.app.feature.ui.fragment.extensions.track
import core.app.feature.ui.fragment.extensions.withBinding
import app.flows.result.GreenPassResultFragmentArgs
import app.flows.result.GreenPassResultFragmentDirections
import sk.it.app.flows.result.OverwriteClickListener
import core.lib.ui.createForm
import core.lib.ui.toolbar.navigation.setupNavigation
import app.validation.form.Form
import dagger.hilt.android.AndroidEntryPoint
import ehn.techiop.hcert.kotlin.chain.Error
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.widget.doAfterTextChanged
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.Source
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class GreenPassResultFragment : Hilt_GreenPassResultFragment() {

    @Inject
    lateinit var certificateStorage: CertificateStorage

    @Inject
    lateinit var preferences: AppConfigSource

    @Inject
    lateinit var remoteConfig: AppConfigSource

    /**
     * Null when no gate is shown, and then onPrimaryClick passes every click through.
     */
    private var biometricGate: Form? = null

    private val args by navArgs<GreenPassResultFragmentArgs>()

    /**
     * Lazy, so the config is first read when init builds the key listener, after Hilt has injected
     * the fields.
     */
    private val allowedDigits by lazy { get().config().certificateInput.value().allowedDigits }
    val profileLimit = lazy { get().config().certificateInput.value().profileLimit }
    val certificateLimit = lazy { get().config().certificateInput.value().certificateLimit }

    @SuppressLint("CheckResult")
    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        fragmentBinding.toolbar.setupNavigation(false, onBackClick = { onBackRequested() }, scope = lifecycleScope)
        fragmentBinding.toolbar.setTitle(StringResource.StringIdResource(R.string.CertificateScanResultToolbarTitle))

        fragmentBinding.editText.input.imeOptions = EditorInfo.IME_ACTION_DONE
        fragmentBinding.editText.input.keyListener = DigitsKeyListener.getInstance(allowedDigits)
        // setRawInputType changes only the keyboard type, so the digit key listener set just above
        // stays in force; setInputType would replace it.
        fragmentBinding.editText.input.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        fragmentBinding.editText.input.doAfterTextChanged {
            // Clears any shown validation error as soon as the user edits the field.
            withBinding { editText.error = null }
        }
        fragmentBinding.editText.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                withBinding { button.performClick() }
            }
            // Returning false leaves the action unconsumed, so the default handling for Done still
            // runs after the simulated click.
            false
        }
    }

    override fun isSecure() = false

    override fun onSecondaryActionClicked() {}

    override val allowedFields: List<PassFields>
        get() = get().config().passFields.value().fields

    override val scannedCertificates: Certificates
        get() = args.certificates

    override val source: Source
        get() = args.source

    override val resultState: BaseResultFragment.ResultState
        get() {
            return when {
                // Branches are tried in order and the first hit wins: a set with one expired and
                // one unsigned certificate reports GREENPASS_EXPIRED.
                scannedCertificates.certificates.any { it.isExpired() } -> BaseResultFragment.ResultState.GREENPASS_EXPIRED
                scannedCertificates.certificates.any { it.isSigningExpired() } -> BaseResultFragment.ResultState.GREENPASS_SIGNING_EXPIRED
                scannedCertificates.certificates.any { it.isUnsigned() } -> BaseResultFragment.ResultState.GREENPASS_UNSIGNED
                scannedCertificates.certificates.any { it.isUnknown() } -> BaseResultFragment.ResultState.GREENPASS_UNKNOWN
                scannedCertificates.certificates.any { it.isInvalid() } -> BaseResultFragment.ResultState.GREENPASS_INVALID
                // Valid only when no certificate is an error; an error whose code matched none of
                // the checks above falls through to the final UNKNOWN.
                scannedCertificates.certificates.any { it is Certificate.Error }.not() -> BaseResultFragment.ResultState.GREENPASS_VALID
                else -> BaseResultFragment.ResultState.GREENPASS_UNKNOWN
            }
        }

    /**
     * Tested before isUnknown in resultState, so these three codes never produce the unknown
     * state.
     */
    private fun Certificate.isUnsigned() = this is Certificate.Error && error in listOf(
        Error.SIGNATURE_INVALID,
        Error.COSE_DESERIALIZATION_FAILED,
        Error.UNSUITABLE_PUBLIC_KEY_TYPE
    )

    private fun Certificate.isUnknown() = this is Certificate.Error && error in listOf(
        Error.GENERAL_ERROR,
        Error.QR_CODE_ERROR,
        Error.USER_CANCELLED,
        Error.SCHEMA_VALIDATION_FAILED
    )

    override fun onRetryRequested() {
        // preserveBackStack is false, so the result screen is not kept to return to.
        navigate(GreenPassResultFragmentDirections.actionToDashboard(), Transition.TopLevelTransition, preserveBackStack = false)
    }

    override fun onCertSaveClicked(isVerified: Boolean) {
        // Runs on lifecycleScope, so the whole save chain is cancelled if the fragment's lifecycle
        // is destroyed midway.
        lifecycleScope.launch {
            val dbCerts = certificateStorage.getAll()
            // Counts the certificates to be added, so with a maximum of 10 and 10 stored, saving is
            // already blocked. The limit is checked before the profile check and before anything
            // is written.
            val toAdd = scannedCertificates.certificates.count { it !is Certificate.Error }.coerceAtLeast(1)
            // With two scanned certificates, one of them an error, toAdd is 1; with 9 stored and a
            // maximum of 10 the sum is 10, not above it, so saving continues.
            if (dbCerts.size + toAdd > get().config().maxCertificates.value()) {
                withContext(Dispatchers.Main) {
                    // One event is tracked for each scanned certificate, error entries included.
                    scannedCertificates.certificates.forEach {
                        eventTracker.track(ExceededCertLimitEvent(it.toAnalyticsData()))
                    }
                    // preserveBackStack is true, keeping this screen under the limit screen so the
                    // user can come back to it.
                    navigate(
                        GreenPassResultFragmentDirections.actionToLimitExceeded(
                            StringResource.StringIdResource(R.string.ExceededCertLimitTitle),
                            StringResource.StringIdResource(R.string.ExceededCertLimitBody)
                        ),
                        Transition.TopLevelTransition,
                        preserveBackStack = true
                    )
                }
                return@launch
            }

            // The holder is new when no stored certificate has the same date of birth and name
            val isNewProfile = certificateStorage.getAll().none { db ->
                scannedCertificates.certificates.any { it.dateOfBirth == db.certificate.dateOfBirth && it.firstName == db.certificate.firstName && it.lastName == db.certificate.lastName }
            }

            if (isNewProfile) {
                val storedCertificates = certificateStorage.getAll()
                val grouped =
                    storedCertificates.groupBy { Triple(it.certificate.dateOfBirth, it.certificate.firstName, it.certificate.lastName) }
                // Only new holders are limited: with a maximum of 3 and 3 groups stored, a fourth
                // holder is stopped, while a certificate for one of the stored holders skips this
                // check.
                if (grouped.size >= get().config().maxProfiles.value()) {
                    withContext(Dispatchers.Main) {
                        scannedCertificates.certificates.forEach {
                            eventTracker.track(ExceededProfileLimitEvent(it.toAnalyticsData()))
                        }
                        navigate(
                            GreenPassResultFragmentDirections.actionToLimitExceeded(
                                StringResource.StringIdResource(R.string.ExceededProfileLimitTitle),
                                StringResource.StringIdResource(R.string.ExceededProfileLimitBody)
                            ),
                            Transition.TopLevelTransition,
                            preserveBackStack = true
                        )
                    }
                    return@launch
                }
            }
            // Reached only when both limit checks pass.
            storeCertificate(isVerified)
        }
    }

    override fun onScanAgainRequested() {
        navigate(ActionOnlyNavDirections(R.id.action_greenPassResultFragment_to_qrImportFragment), Transition.TopLevelTransition, preserveBackStack = false)
    }

    override fun onDetailsRequested() {
        navigate(GreenPassResultFragmentDirections.actionToDashboard(), Transition.TopLevelTransition, preserveBackStack = false)
    }

    override fun onUnknownEvent() {
        // Opens the expired-keys screen and keeps this one on the back stack.
        navigate(
            GreenPassResultFragmentDirections.actionToExpiredKeys(
                StringResource.StringIdResource(R.string.AppExpiredKeysScreenToolbarTitle),
                StringResource.StringIdResource(R.string.AppExpiredKeysScreenBody)
            ),
            Transition.TopLevelTransition,
            preserveBackStack = true
        )
    }

    override fun onPrimaryClick() {
        // Copied to a local so the null check smart-casts; the property is a var and could change
        // between the check and its use.
        val biometricGate = biometricGate
        if (biometricGate != null) {
            // With a gate present, the click goes through only when its validation passes.
            // Otherwise the field shows its error.
            if (biometricGate.validate(false).isValid()) {
                super.onPrimaryClick()
            }
        } else {
            super.onPrimaryClick()
        }
    }

    override fun onBackRequested() {
        when {
            // Checked first, so an image import always goes back up the stack whatever
            // navigateToDashboardOnBack holds.
            args.source == Source.IMAGE -> {
                findNavController().navigateUp()
            }
            args.navigateToDashboardOnBack -> {
                navigate(GreenPassResultFragmentDirections.actionToDashboard(), Transition.TopLevelTransition, preserveBackStack = false)
            }
            else -> {
                navigate(
                    ActionOnlyNavDirections(R.id.action_greenPassResultFragment_to_qrImportFragment),
                    Transition.TopLevelTransition,
                    preserveBackStack = false
                )
            }
        }
    }

    override fun renderState(state: ResultViewState) {
        super.renderState(state)
        // Each show state builds a fresh form; if one state sets both flags, the gate ends up null
        // because hide is applied last.
        if (state.showBiometricGate) {
            biometricGate = createForm(this, OverwriteClickListener(this))
        }
        if (state.hideBiometricGate) {
            biometricGate = null
        }
    }

    private suspend fun navigateDashBoard() {
        // Callers are suspend code that may be on another dispatcher, so navigation is moved to
        // the main thread here.
        withContext(Dispatchers.Main) {
            navigate(GreenPassResultFragmentDirections.actionToDashboard(), Transition.TopLevelTransition, preserveBackStack = false)
        }
    }

    /**
     * Reads the stored certificates and, at the first one whose certificateId matches any scanned
     * certificate, shows a dialog and returns, so nothing is written until the user picks a
     * button. With no match, every non-error scanned certificate is stored without replacing and
     * the dashboard opens.
     */
    private suspend fun storeCertificate(isVerified: Boolean) {
        val dbCertificates = certificateStorage.getAll()
        dbCertificates.forEach {
            val certExists = scannedCertificates.certificates.any { cert ->
                it.certificate.certificateId == cert.certificateId
            }
            if (certExists) {
                withContext(Dispatchers.Main) {
                    // The dialog is built only while the fragment still has a context.
                    context?.let { c ->
                        AlertDialog.Builder(c).apply {
                            setTitle(R.string.SameCertAlertTitle)
                            setMessage(R.string.SameCertAlertMessage)
                            // Saves the scanned certificates next to the stored ones
                            setNegativeButton(R.string.SameCertAlertSaveButtonTitle) { _, _ ->
                                lifecycleScope.launch {
                                    // Each button launches its own coroutine because the click
                                    // callback is not suspend code.
                                    scannedCertificates.certificates.filterNot { cert -> cert is Certificate.Error }.forEach { cert ->
                                        certificateStorage.store(cert, isVerified, replaceSameProfile = false)
                                    }
                                    navigateDashBoard()
                                }
                            }
                            // Replaces the stored certificates of the same profile
                            setPositiveButton(R.string.SameCertAlertUpdateButtonTitle) { _, _ ->
                                lifecycleScope.launch {
                                    scannedCertificates.certificates.filterNot { cert -> cert is Certificate.Error }.forEach { cert ->
                                        certificateStorage.store(cert, isVerified, replaceSameProfile = true)
                                    }
                                    navigateDashBoard()
                                }
                            }
                        }.create().show()
                    }
                }
                // Returning after the first match means at most one dialog appears, even when
                // several stored certificates share an ID with the scan.
                return
            }
        }
        // Error entries are never stored, which matches the count used for the limit check.
        scannedCertificates.certificates.filterNot { it is Certificate.Error }.forEach {
            certificateStorage.store(it, isVerified, replaceSameProfile = false)
        }
        navigateDashBoard()
    }
}
