package sk.it.app.flows.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.auth.accesscode.AuthBaseViewModel
import app.cert.model.Identifier
import app.common.input.doOnInputTextChanged
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.passv2.overview.runSafely
import app.flows.passv2.overview.withFragmentBinding
import app.state.LoadingState
import app.theme.span.ThemeColorSpan
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType
import app.ui.setOnClickDebounced
import app.ui.setVisible
import app.ui.skinned.setupToolbar
import app.ui.text.ClickableSpanSpec
import app.ui.text.SpannableFormatter
import app.validation.form.Form
import app.viewBinding
import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

/**
 * Base screen for entering an access code. Subclasses supply every text, the auth type and what
 * happens on success, empty result and error.
 */
abstract class AuthBaseFragment :
    Hilt_AuthBaseFragment() {

    /** Delegated view binding, exposed through [binding] */
    private val fragmentBinding by viewBinding(FragmentImportIdOrCovidpassBinding::bind)

    /**Properties to set from inheriting fragment through override functions */

    abstract val viewModel: AuthBaseViewModel

    abstract fun showEmptyState(): Unit

    abstract fun getAuthType(): AuthType

    abstract fun getTitle(): StringResource

    abstract fun getDescription(): StringResource

    abstract fun getLabel(): StringResource

    abstract fun getMoreInfo(): StringResource

    abstract fun getVerifyByLabel(): StringResource

    abstract fun getInputHint(): StringResource

    abstract fun getToolbarTitle(): StringResource

    abstract fun getButtonTitle(): StringResource

    abstract fun getAccessCode(): String

    abstract fun onVerifyByClicked()

    abstract fun onMoreInfoClicked()

    abstract fun showError()

    abstract fun parseCertType(id: String): Identifier

    abstract fun onNavigateUp()

    private val certificateConfig by lazy { configProvider.config().values().certificate }
    private val primaryConfig by lazy { configProvider.config().values().primary }
    private val secondaryConfig by lazy { configProvider.config().values().secondary }

    /**
     * NoAuth loads certificates directly. PdfDownload first checks for a network and offers a
     * retry dialog when there is none.
     */
    fun submitAccessCode() = withFragmentBinding {
        when (getAuthType()) {
            AuthType.NoAuth ->
                viewModel.loadImportedCertificatesSuspend(
                    getAccessCode(),
                    parseCertType(etInput.text ?: "")
                )
            is AuthType.PdfDownload -> {
                // The download needs an active network connection
                val context = requireContext()
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // A missing ConnectivityManager counts as offline.
                val result = connectivityManager?.let {
                    // On API 29 and up, any of these transports on the active network counts as
                    // connected. A null active network or null capabilities gives false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities = it.getNetworkCapabilities(it.activeNetwork)
                        capabilities?.run {
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        }
                        ?: false
                    } else {
                        // Older APIs only have the deprecated NetworkInfo. A null value, meaning
                        // no active network, counts as offline.
                        @Suppress("DEPRECATION")
                        val activeNetworkInfo = runSafely {
                            it.activeNetworkInfo?.isConnectedOrConnecting
                        }
                        activeNetworkInfo == true
                    }
                } ?: false
                if (result) {
                    // getAuthType() is read again and cast here, so it must keep returning the
                    // same PdfDownload instance between calls.
                    viewModel.downloadPdfSuspend(
                        getAccessCode(),
                        getAuthType() as AuthType.PdfDownload,
                        parseCertType(binding.etInput.text ?: ""),
                    )
                } else {
                    // The dialog needs the hosting activity. Without it the submit silently does
                    // nothing.
                    val context = baseActivity ?: return@withFragmentBinding
                    ButtonsBottomSheetDialog(
                        R.layout.bottom_sheet_actions_dialog,
                        context,
                        InsetsConfig.ForView(R.id.skit_cl_bottom_sheet_dialog_parent, type = InsetsType.PADDING),
                        primaryButtonType = ButtonType.POSITIVE,
                        secondaryButtonType = ButtonType.NEUTRAL
                    ).apply {
                        setTitle(R.string.DialogNoInternetTitle)
                        setDescription(R.string.DialogNoInternetBody)
                        setTopImage(R.drawable.ill_warning)
                        // Retry re-runs the whole check, so the dialog reappears while still
                        // offline.
                        showButtonFirst(
                            R.string.DialogNoInternetPrimaryButton,
                            action = {
                                submitAccessCode()
                            }
                        )
                        // Opens the system Wi-Fi settings from the activity context. The user must
                        // come back and submit again.
                        showButtonLast(
                            R.string.DialogNoInternetSecondaryButton,
                            action = {
                                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                            }
                        )
                        show()
                    }
                }
            }
        }
    }

    override val isNavigationEnabled: Boolean
        get() = false

    override fun getLayoutResId(): Int = R.layout.fragment_import_id_or_covidpass

    override val binding: FragmentImportIdOrCovidpassBinding
        get() = fragmentBinding

    abstract fun showCertificates(certificates: Certificates): Unit

    override fun init(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        btnNext.setButtonTitle(getButtonTitle())
        mtToolbar.setTitle(getToolbarTitle())
        mtToolbar.setupToolbar(isNavActionEnable = false, onPrimaryActionClick = {
            this@AuthBaseFragment.onNavigateUp()
        }, scope = uiScope)
        context?.apply {
            tvTitle.text = getTitle().resolve(this) ?: ""
            tvDescription.text = getDescription().resolve(this) ?: ""
            tvLabel.text = getLabel().resolve(this) ?: ""
            tvMoreInfo.text = SpannableFormatter.format(
                getMoreInfo().resolve(this) ?: "",
                SpannableFormatter.SpanArgument(
                    ClickableSpanSpec(tvMoreInfo, { onMoreInfoClicked() }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext())
                )
            )
            tvVerifyBy.text = SpannableFormatter.format(
                getVerifyByLabel().resolve(this) ?: "",
                SpannableFormatter.SpanArgument(
                    ClickableSpanSpec(tvVerifyBy, { onVerifyByClicked() }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext())
                )
            )
        }

        etInput.setInputHint(getInputHint())
        // Makes the keyboard show Done, which the editor listener below reacts to.
        etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE
        // Any edit clears a previous validation error.
        etInput.input.doOnInputTextChanged(uiScope) {
            withFragmentBinding {
                etInput.setError(null)
            }
        }
        // Returning false leaves the event unconsumed, so the default Done handling still runs
        // after a submit.
        etInput.input.setOnEditorActionListener { textView: TextView?, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Nothing is submitted while presenter is null or the form is invalid.
                    if (presenter?.collectResult(false)?.isValid == true) {
                        submitAccessCode()
                    }
                }
            }
            false
        }
        // Same validation gate as the keyboard Done action.
        btnNext.setOnClickDebounced(uiScope) {
            if (presenter?.collectResult(false)?.isValid == true) {
                submitAccessCode()
            }
        }
    }

    override fun observeViewModel() {
        viewModel.renderDefaultEvents(this) {
            when (it) {
                is LoadingState.ResultState -> {
                    (it.data as? List<Any>)?.let {
                        when {
                            // An empty list shows the empty state instead of an empty certificate
                            // set.
                            it.isEmpty() -> showEmptyState()
                            else -> showCertificates(Certificates(it))
                        }
                    } ?: run {
                        findNavController().popBackStack(R.id.passDetailsFragment, false)
                    }
                }
                is LoadingState.ErrorEvent -> showError()
                is LoadingState.LoadingEvent -> {
                    // The loader follows every loading event, so it also hides when loading ends.
                    binding.pbImportLoader.setVisible(it.isLoading)
                }
            }
        }
    }

    /**
     * Set by the subclass. While null, neither Done nor the button submits.
     */
    var presenter: Form? = null
}
