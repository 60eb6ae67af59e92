/*
 * Base screen where the user enters an access code. Subclasses supply the texts, the auth type and
 * the callbacks, and this class draws them into one shared layout, checks the input through the
 * optional Form presenter, and submits it. NoAuth submission loads imported certificates.
 * PdfDownload first checks for a network and, if there is none, offers a retry sheet. Results come
 * back as view model events: a certificate list goes to showEmptyState or showCertificates, any
 * other result pops back to pass details, errors go to showError, and loading events toggle the
 * progress bar.
 */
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
import app.flows.passv2.overview.launchOnIo
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.passv2.overview.runSafely
import app.flows.passv2.overview.withFragmentBinding
import app.ui.base.LoadingState
import app.theme.span.ThemeColorSpan
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.bottomsheet.InsetsConfig
import app.ui.bottomsheet.InsetsType
import app.auth.accesscode.downloadPdf
import app.auth.accesscode.loadImportedCertificates
import androidx.core.widget.doAfterTextChanged
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter
import app.validation.form.Form
import sk.it.utils.view_binding.viewBinding
import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

abstract class AuthBaseFragment :
    Hilt_AuthBaseFragment<FragmentImportIdOrCovidpassBinding>() {

    /** Delegated view binding, exposed through [binding] */
    override val fragmentBinding by viewBinding(FragmentImportIdOrCovidpassBinding::bind)

    /**Properties to set from inheriting fragment through override functions */

    abstract val viewModel: AuthBaseViewModel

    /**
     * Called when a result arrives as an empty certificate list.
     */
    abstract fun showEmptyState(): Unit

    abstract val authType: AuthType

    abstract val title: StringResource

    abstract val description: StringResource

    abstract val label: StringResource

    abstract val moreInfo: StringResource

    abstract val verifyByLabel: StringResource

    abstract val inputHint: StringResource

    abstract val toolbarTitle: StringResource

    abstract val buttonTitle: StringResource

    /**
     * Passed unchanged to both loadImportedCertificates and downloadPdf, while the typed input
     * goes through parseCertType.
     */
    abstract val accessCode: String

    abstract fun onVerifyByClicked()

    abstract fun onMoreInfoClicked()

    abstract fun showError()

    /**
     * Receives the raw text of etInput, or an empty string when that text is null.
     */
    abstract fun parseCertType(id: String): Identifier

    abstract fun onNavigateUp()

    /**
     * These three values are read from the app config on first access and then kept; without input
     * validations they fall back to an empty string, 0 and Int.MAX_VALUE.
     */
    val certificateConfig by lazy { appConfigHolder.getAppConfig().inputValidations()?.charsetURLEncStr.orEmpty() }
    val primaryConfig by lazy { appConfigHolder.getAppConfig().inputValidations()?.inputBase ?: 0 }
    val secondaryConfig by lazy { appConfigHolder.getAppConfig().inputValidations()?.outputBase ?: Int.MAX_VALUE }

    /**
     * Branches on authType; it is reached from the Done key, the Next button and the retry button
     * of the no-internet sheet.
     */
    fun submitAccessCode(): Unit = withFragmentBinding {
        when (authType) {
            AuthType.NoAuth ->
                viewModel.launchOnIo {
                    viewModel.loadImportedCertificates(
                        parseCertType(etInput.text ?: ""),
                        accessCode
                    )
                }
            is AuthType.PdfDownload -> {
                // The download needs an active network connection
                val context = requireContext()
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // Gives true only if a ConnectivityManager exists and the active network is
                // usable. On Q and later, usable means its capabilities list cellular, Wi-Fi,
                // ethernet or VPN transport. Below Q, the legacy NetworkInfo must report connected
                // or connecting. Any missing piece gives false.
                val result = connectivityManager?.let {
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
                        @Suppress("DEPRECATION")
                        val activeNetworkInfo = runSafely {
                            it.activeNetworkInfo?.isConnectedOrConnecting
                        }
                        // Anything other than exactly true, including null from runSafely, counts
                        // as offline.
                        activeNetworkInfo == true
                    }
                } ?: false
                if (result) {
                    viewModel.launchOnIo {
                        viewModel.downloadPdf(
                            accessCode,
                            parseCertType(binding.etInput.text ?: ""),
                            authType as AuthType.PdfDownload,
                        )
                    }
                } else {
                    // The sheet needs the host activity; without one, submission ends with nothing
                    // shown.
                    val context = hostActivity ?: return@withFragmentBinding
                    ButtonsBottomSheetDialog(
                        R.layout.bottom_sheet_actions_dialog,
                        context,
                        InsetsConfig.ForView(R.id.skit_cl_bottom_sheet_dialog_parent, type = InsetsType.PADDING),
                        mainActionType = ButtonType.POSITIVE,
                        secondaryActionType = ButtonType.NEUTRAL
                    ).apply {
                        setTitle(R.string.DialogNoInternetTitle)
                        setDescription(R.string.DialogNoInternetBody)
                        setTopImage(R.drawable.ill_warning)
                        // Retrying calls submitAccessCode again, so connectivity is checked afresh
                        // and either the download starts or another sheet appears.
                        showButtonFirst(
                            R.string.DialogNoInternetPrimaryButton,
                            onClickAction = {
                                submitAccessCode()
                            }
                        )
                        // Opens the system Wi-Fi settings; the user has to retry by hand
                        // afterwards.
                        showButtonLast(
                            R.string.DialogNoInternetSecondaryButton,
                            onClickAction = {
                                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                            }
                        )
                        show()
                    }
                }
            }
        }
    }

    /**
     * Always false for every subclass, because the getter is fixed here.
     */
    val isNavigationEnabled: Boolean
        get() = false

    override fun getLayoutId(): Int = R.layout.fragment_import_id_or_covidpass

    val binding: FragmentImportIdOrCovidpassBinding
        get() = fragmentBinding

    abstract fun showCertificates(certificates: Certificates): Unit

    /**
     * Sets up the toolbar, texts and input handling; the inherited abstract values must be ready
     * by the time the view is created.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        btnNext.setButtonTitle(buttonTitle)
        mtToolbar.setTitle(toolbarTitle)
        mtToolbar.setupToolbar(showLogo = false, onNavigationClick = {
            this@AuthBaseFragment.onNavigateUp()
        }, scope = lifecycleScope)
        // The texts are set only while a context is attached; a string resource that resolves to
        // null shows as empty.
        context?.apply {
            tvTitle.text = title.resolve(this) ?: ""
            tvDescription.text = description.resolve(this) ?: ""
            tvLabel.text = label.resolve(this) ?: ""
            // The resolved text becomes a clickable, underlined, theme-coloured span that calls
            // onMoreInfoClicked; tvVerifyBy below is built the same way with onVerifyByClicked.
            tvMoreInfo.text = SpannableFormatter.format(
                moreInfo.resolve(this) ?: "",
                SpannableFormatter.SpanArgument(
                    ClickableSpanSpec(tvMoreInfo, { onMoreInfoClicked() }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext())
                )
            )
            tvVerifyBy.text = SpannableFormatter.format(
                verifyByLabel.resolve(this) ?: "",
                SpannableFormatter.SpanArgument(
                    ClickableSpanSpec(tvVerifyBy, { onVerifyByClicked() }),
                    UnderlineSpan(),
                    ThemeColorSpan(requireContext())
                )
            )
        }

        etInput.setInputHint(inputHint)
        etInput.input.imeOptions = EditorInfo.IME_ACTION_DONE
        // Clears any shown error on every edit, so an error from an earlier check disappears once
        // the user types.
        etInput.input.doAfterTextChanged {
            withFragmentBinding {
                etInput.setError(null)
            }
        }
        etInput.input.setOnEditorActionListener { textView: TextView?, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Uses the same gate as the Next button: it submits only when a presenter
                    // exists and its result is valid, so a null presenter blocks submission.
                    if (presenter?.collectResult(false)?.isValid == true) {
                        submitAccessCode()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the default Done handling still
            // runs.
            false
        }
        btnNext.onClick(lifecycleScope) {
            if (presenter?.collectResult(false)?.isValid == true) {
                submitAccessCode()
            }
        }
    }

    override fun observeViewModel() {
        viewModel.renderDefaultEvents(this) {
            when (it) {
                is LoadingState.ResultState -> {
                    (it.data as? List<Certificate>)?.let {
                        when {
                            it.isEmpty() -> showEmptyState()
                            else -> showCertificates(Certificates(it))
                        }
                    } ?: run {
                        // inclusive is false, so passDetailsFragment stays and becomes the top
                        // destination.
                        findNavController().popBackStack(R.id.passDetailsFragment, false)
                    }
                }
                is LoadingState.ErrorEvent -> showError()
                is LoadingState.LoadingEvent -> {
                    // Shows the loader while loading is true and hides it otherwise.
                    binding.pbImportLoader.setVisible(it.isLoading)
                }
                else -> {}
            }
        }
    }

    /**
     * Set by subclasses; while it is null, neither Done nor Next submits.
     */
    var presenter: Form? = null
}
