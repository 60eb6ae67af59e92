/*
 * Shows the details of one certificate pass passed in the navigation arguments. onViewCreated
 * wires a RecyclerView to a multi-type adapter, fills an expiry banner, and then asks
 * PassDetailsViewModel to load details. observeStates looks up the view model's view-state and
 * event LiveData streams by type. View states replace the list items, toolbar title and logo, and
 * can open a removal confirmation sheet. Events navigate to the dashboard or rebind the list. The
 * inner delegate adapters bind each item kind, and the PDF download path checks connectivity
 * before navigating.
 */
package sk.it.app.flows.pass_v2.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sk.it.app.databinding.FragmentPassDetailsBinding
import sk.it.app.databinding.RowDetailsButtonBinding
import sk.it.app.databinding.RowDetailsDataBinding
import sk.it.app.databinding.RowDetailsPrivateBinding
import sk.it.app.databinding.RowDetailsQrBinding
import sk.it.app.databinding.RowDetailsSpacingBinding
import sk.it.app.flows.auth.AuthType
import app.flows.passv2.details.PassDetailsSealed
import app.flows.passv2.details.ShowDeleteDialogLambda
import unnamed.PassDetailsActionHandler
import unnamed.PassDetailsClickHandler
import kotlin.reflect.KProperty
import sk.it.app.flows.pass_v2.common.observeEventStream
import sk.it.app.flows.pass_v2.common.observeViewStateStream
import sk.it.app.flows.pass_v2.common.renderDefaultEvents
import sk.it.app.flows.pass_v2.common.tryOrNull
import app.ui.base.LoadingState
import sk.it.cert_core.base.BaseActivity
import sk.it.cert_core.base.BaseFragment
import app.cert.ui.CertUiState
import sk.it.cert_core.entities.PassDetailsButtonType
import sk.it.cert_core.utils.daysUntilExpiration
import sk.it.cert_core.utils.isCertExpiringWithinDays
import sk.it.cert_core.utils.isCertificateExpired
import sk.it.cert_core.utils.viewBinding
import sk.it.greenpass.R
import sk.elnenex.arch_android_ui_xml.components.skinned.setupToolbar
import sk.elnenex.arch_android_ui_xml.dpToPx
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.SpacingDecoration
import sk.elnenex.arch_android_ui_xml.helpers.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.DialogLayout
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.InsetsMode
import sk.elnenex.arch_android_ui_xml.helpers.makeGone
import sk.elnenex.arch_android_ui_xml.helpers.makeVisible
import sk.elnenex.arch_android_ui_xml.helpers.setThrottledClickListener
import sk.elnenex.arch_android_ui_xml.helpers.setVisibleOrGone
import sk.elnenex.arch_android_ui_xml.helpers.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter
import androidx.lifecycle.LiveData

@AndroidEntryPoint
class PassDetailsFragment : Hilt_PassDetailsFragment<FragmentPassDetailsBinding>() {

    /**
     * Resolved through the viewBinding delegate from the fragment's root view, so it is usable
     * only while that view exists; the companion's bindingProperties array references this
     * property.
     */
    override val fragmentBinding: FragmentPassDetailsBinding by viewBinding(FragmentPassDetailsBinding::bind)
    override fun isFullscreen(): Boolean = false
    override fun isToolbarVisible(): Boolean = false

    val viewModel: PassDetailsViewModel by viewModels()
    val args: PassDetailsFragmentArgs by navArgs()

    /**
     * Created in onViewCreated and kept nullable, so render callbacks reaching it before then go
     * through safe calls and do nothing.
     */
    var adapter: ResultItemAdapter? = null
    /**
     * Set first thing in onViewCreated and passed to loadPassDetails; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentLocale: Locale

    /**
     * Built once, on first access. It is null when the host activity is not a BaseActivity, and
     * every caller then skips it through a safe call. Dismissing the sheet runs
     * PassDetailsActionHandler with index 0, and the remove button runs it with index 1; both
     * receive this fragment.
     */
    private val removeDialog by lazy {
        (archActivity as? BaseActivity)?.let { activity ->
            ButtonsBottomSheetDialog(
                R.layout.bottom_sheet_actions_dialog,
                activity,
                DialogLayout.Custom(R.id.skit_cl_bottom_sheet_dialog_parent, insetsMode = InsetsMode.PADDING),
                buttonType = ButtonType.NEGATIVE,
            ).apply {
                setTitle(R.string.CertificateDetailRemoveDialogTitle)
                setSubtitle(R.string.CertificateDetailRemoveDialogDescription)
                setTopImage(R.drawable.ill_warning)
                setOnDismissListener { PassDetailsActionHandler(0, this@PassDetailsFragment)() }
                showButtonFirst(R.string.CertificateDetailRemoveDialogButton) {
                    PassDetailsActionHandler(1, this@PassDetailsFragment)()
                }
            }
        }
    }

    @JvmField
    val buttonsBottomSheet: Lazy<ButtonsBottomSheetDialog?> = lazy { removeDialog }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pass_details
    }

    /**
     * Silences lint's format-argument check for the getString call that inserts the day count into
     * the expiration warning.
     */
    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before anything else because the final loadPassDetails call needs it.
        currentLocale = localeManager.getCurrentLocale()
        // One factory per row kind: QR, toggles, data row, button and spacing. Each delegate is
        // registered with the CertUiState item class it binds.
        fragmentBinding.rwDetails.apply {
            this@PassDetailsFragment.adapter = ResultItemAdapter(
                arrayOf(
                    { QrItemAdapter(layoutInflater) },
                    { CertificateSwitchAdapter(layoutInflater) },
                    { DataItemAdapter(layoutInflater) },
                    { ButtonItemAdapter() },
                    { SpacingItemAdapter(layoutInflater) },
                ),
            )
            layoutManager = LinearLayoutManager(context)
            // Inside apply, the unqualified adapter is the RecyclerView's own, so this links it to
            // the fragment's field.
            this.adapter = this@PassDetailsFragment.adapter
            addItemDecoration(SpacingDecoration(dpToPx(4)))
        }
        fragmentBinding.mtToolbar.setupToolbar(
            false,
            onNavigationClick = { archActivity?.onBackPressed() },
            lifecycleScope = uiScope,
        )

        // The banner shows when the certificate is expired or expires within the remote-config
        // warning window. Expired takes precedence for the text. If neither holds, the banner is
        // hidden and tvTitle is left unchanged.
        with(fragmentBinding.layoutExpiredDetails) {
            val certificate = args.certificate.certificate
            val warningDays = remoteConfigManager.getConfig().certificates.getExpirationWarningDays()
            root.setVisibleOrGone(
                certificate.isCertificateExpired ||
                    certificate.isCertExpiringWithinDays(warningDays)
            )

            if (certificate.isCertificateExpired) {
                // The span argument pairs a clickable span with an underline, so the marked part
                // of the banner text is both underlined and tappable. The tap opens the
                // expired-info screen on the back stack, so Back returns here.
                tvTitle.text = SpannableFormatter.format(
                    getString(R.string.CertificateExpiredBanner),
                    spans = arrayOf(
                        SpannableFormatter.SpanArgument(
                            arrayOf(
                                ClickableSpanSpec(tvTitle, {
                                    navTo(
                                        ActionOnlyNavDirections(R.id.action_passDetailsFragment_to_expiredInfoFragment),
                                        addToBackStack = true,
                                    )
                                }),
                                UnderlineSpan(),
                            )
                        )
                    ),
                )
            } else if (certificate.isCertExpiringWithinDays(remoteConfigManager.getConfig().certificates.getExpirationWarningDays())) {
                // The current day count from daysUntilExpiration is formatted into the warning
                // string. Its link opens the before-expiration info screen, again kept on the back
                // stack.
                tvTitle.text = SpannableFormatter.format(
                    getString(
                        R.string.GP_DetailDGCExpirationWarning,
                        certificate.daysUntilExpiration()
                    ),
                    spans = arrayOf(
                        SpannableFormatter.SpanArgument(
                            arrayOf(
                                ClickableSpanSpec(tvTitle, {
                                    navTo(
                                        ActionOnlyNavDirections(R.id.action_passDetailsFragment_to_infoBeforeExpirationFragment),
                                        addToBackStack = true,
                                    )
                                }),
                                UnderlineSpan(),
                            )
                        )
                    ),
                )
            }
        }

        // Runs after the adapter is attached, so the first view state has somewhere to render.
        viewModel.loadPassDetails(args.certificate.certificate, false, currentLocale)
    }

    override fun observeStates() {
        // Each view state replaces the whole item list and calls notifyDataSetChanged, so every
        // visible row is rebound. A null image id is passed as 0. Each state with
        // showConfirmDialog set calls show() again.
        val renderViewState: (PassDetailsViewState) -> Unit = { viewState ->
            adapter?.setItems(viewState.items.toList())
            adapter?.notifyDataSetChanged()
            fragmentBinding.mtToolbar.setTitle(viewState.certTitle)
            fragmentBinding.ivLogo.setImageResource(viewState.certificateImageResId ?: 0)
            if (viewState.showConfirmDialog) {
                removeDialog?.show()
            }
        }
        // Pick the registered stream whose type matches the view state
        val viewStateStream = viewModel.viewStateStreams.toList().firstOrNull { (type, _) ->
            type.java.isAssignableFrom(PassDetailsViewState::class.java) || type == PassDetailsViewState::class
        }?.second as? LiveData<PassDetailsViewState>
        // A missing stream is only logged, with the registered key names listed one per line; the
        // null stream is still handed to observeViewStateStream.
        if (viewStateStream == null) {
            viewModel.log(
                "ViewStateStream for type ${PassDetailsViewState::class.java.simpleName} not found\nRegistered: " +
                    viewModel.viewStateStreams.entries.mapNotNull { it.key.simpleName }.joinToString("\n")
            )
        } else {
            viewModel.log("ViewStateStream found for type " + PassDetailsViewState::class.java.simpleName)
        }
        observeViewStateStream(viewStateStream, this, renderViewState, { viewModel.log(it) }, true)

        // The two checks are independent. A ResultState replaces this screen with the dashboard
        // without keeping it on the back stack. A LoadingEvent shows or hides the progress bar
        // according to isLoading.
        viewModel.renderDefaultEvents(this) { state ->
            if (state is LoadingState.ResultState) {
                navTo(
                    ActionOnlyNavDirections(R.id.action_passDetailsFragment_to_dashboardFragment),
                    addToBackStack = false,
                )
            }
            if (state is LoadingState.LoadingEvent) {
                fragmentBinding.pbLoaderDetails.setVisibleOrGone(state.isLoading)
            }
        }

        // Done leaves for the dashboard the same way a ResultState does. Idle rebinds every row,
        // which re-runs ButtonItemAdapter.bind so the pin label re-reads the pinned ids. Other
        // events are ignored.
        val handleEvent: (PassDetailsSealed) -> Unit = { state ->
            when (state) {
                PassDetailsSealed.Done -> {
                    navTo(
                        ActionOnlyNavDirections(R.id.action_passDetailsFragment_to_dashboardFragment),
                        addToBackStack = false,
                    )
                }
                PassDetailsSealed.Idle -> {
                    adapter?.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
        // Pick the registered stream whose type matches the event
        val eventStream = viewModel.eventStreams.toList().firstOrNull { (type, _) ->
            type.java.isAssignableFrom(PassDetailsSealed::class.java) || type == PassDetailsSealed::class
        }?.second as? LiveData<PassDetailsSealed>
        if (eventStream == null) {
            viewModel.log(
                "EventStream for type ${PassDetailsSealed::class.java.simpleName} not found\nRegistered: " +
                    viewModel.eventStreams.entries.mapNotNull { it.key.simpleName }.joinToString("\n")
            )
        } else {
            viewModel.log("EventStream found for type " + PassDetailsSealed::class.java.simpleName)
        }
        observeEventStream(eventStream, this, handleEvent, { viewModel.log(it) }, false)
    }

    /**
     * Only inflates the spacing row; it has no bind override, so nothing from the EmptyItem is
     * shown.
     */
    inner class SpacingItemAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.EmptyItem, RowDetailsSpacingBinding>(
            { RowDetailsSpacingBinding.inflate(layoutInflater, it, false) },
            CertUiState.EmptyItem::class.java,
        )

    inner class CertificateSwitchAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.TogglesItem, RowDetailsPrivateBinding>(
            { RowDetailsPrivateBinding.inflate(layoutInflater, it, false) },
            CertUiState.TogglesItem::class.java,
        ) {
        // Exposes the enclosing fragment to code that holds this adapter, such as the switch
        // listeners it creates.
        val outer: PassDetailsFragment
            get() = this@PassDetailsFragment

        override fun bind(position: Int, item: CertUiState.TogglesItem) {
            binding.apply {
                // New listeners are created on every bind, replacing any left on a recycled row.
                // Each listener captures this adapter and the current item; the language listener
                // also gets the row binding.
                swPrivacy.setOnCheckedChangeListener(PrivacySwitchListener(this@CertificateSwitchAdapter, item))
                tvLanguageTitle.text = item.languageChangeToggleTitle.resolve(context)
                swLanguage.setOnCheckedChangeListener(LanguageSwitchListener(this, this@CertificateSwitchAdapter, item))
            }
        }
    }

    inner class QrItemAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.QrCodeItem, RowDetailsQrBinding>(
            { RowDetailsQrBinding.inflate(layoutInflater, it, false) },
            CertUiState.QrCodeItem::class.java,
        ) {

        // Copies the item's QR bitmap, certificate id and issuer straight into the row.
        override fun bind(position: Int, item: CertUiState.QrCodeItem) {
            binding.apply {
                ivQr.setImageBitmap(item.qr)
                tvId.text = item.certId
                tvIssuer.text = item.issuer
            }
        }
    }

    inner class DataItemAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.DataRowItem, RowDetailsDataBinding>(
            { RowDetailsDataBinding.inflate(layoutInflater, it, false) },
            CertUiState.DataRowItem::class.java,
        ) {

        override fun bind(position: Int, item: CertUiState.DataRowItem) {
            binding.apply {
                tvTitle.text = item.title.resolve(context)
                tvValue.text = item.value.resolve(context)
            }
        }
    }

    /**
     * Unlike its siblings, this delegate takes no inflater parameter; it uses the fragment's own
     * layoutInflater.
     */
    inner class ButtonItemAdapter :
        ViewBindingDelegateAdapter<CertUiState.ButtonItem, RowDetailsButtonBinding>(
            { RowDetailsButtonBinding.inflate(layoutInflater, it, false) },
            CertUiState.ButtonItem::class.java,
        ) {
        val outer: PassDetailsFragment
            get() = this@PassDetailsFragment

        // Delegates to ShowDeleteDialogLambda, passing this adapter.
        fun onItemClicked() = ShowDeleteDialogLambda(this)()

        override fun bind(position: Int, item: CertUiState.ButtonItem) {
            binding.apply {
                // Both icons are hidden first because a recycled row may still show the icon of
                // another button type. Each branch below then makes exactly one icon visible.
                ivIcon.makeGone()
                ivIconWarning.makeGone()
                when (item.type) {
                    PassDetailsButtonType.SET_AS_DEFAULT -> {
                        // The label and icon depend on whether this pass's dbId is in the pinned
                        // ids at bind time. They only change when the row is rebound, for example
                        // after an Idle event.
                        if (userConfig.getPinnedPasses().ids.contains(args.certificate.dbId)) {
                            ivIcon.setImageResource(R.drawable.ic_unpin)
                            tvTitle.text = getString(R.string.CertificateDetailUnPinFromDashboard)
                        } else {
                            ivIcon.setImageResource(R.drawable.ic_pin)
                            tvTitle.text = getString(R.string.CertificateDetailPinToDashboard)
                        }
                        ivIcon.makeVisible()
                        tvTitle.isEnabled = true
                        // Clicks are throttled on uiScope. Each button type sends a different
                        // index (0, 1 or 2) to PassDetailsClickHandler, together with this adapter
                        // and the item.
                        root.setThrottledClickListener(uiScope) { PassDetailsClickHandler(0, this@ButtonItemAdapter, item)(it) }
                    }
                    PassDetailsButtonType.SAVE_AS_PDF -> {
                        ivIcon.setImageResource(R.drawable.ic_download)
                        tvTitle.text = getString(R.string.CertificateDetailSaveAsPdf)
                        ivIcon.makeVisible()
                        tvTitle.isEnabled = true
                        root.setThrottledClickListener(uiScope) { PassDetailsClickHandler(1, this@ButtonItemAdapter, item)(it) }
                    }
                    PassDetailsButtonType.DELETE -> {
                        ivIconWarning.setImageResource(R.drawable.ic_trashcan)
                        tvTitle.text = getString(R.string.CertificateDetailDeleteCertificate)
                        ivIconWarning.makeVisible()
                        tvTitle.isEnabled = false
                        root.setThrottledClickListener(uiScope) { PassDetailsClickHandler(2, this@ButtonItemAdapter, item)(it) }
                    }
                }
            }
        }

        // Below Android Q it reads the older activeNetworkInfo inside tryOrNull, treating a thrown
        // exception or a null result as offline. On Q and later it needs capabilities for the
        // active network with a cellular, Wi-Fi, Ethernet or VPN transport. A missing
        // ConnectivityManager, or no active network (null capabilities), also counts as offline.
        // Only transport types are checked, not whether the network actually reaches the internet.
        fun checkNetworkAndProceed() {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val hasInternet = if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    nc != null && (
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        )
                } else {
                    tryOrNull { connectivityManager.activeNetworkInfo?.isConnected } ?: false
                }
            } else {
                false
            }

            if (hasInternet) {
                // When online, it opens the access-code import flow with a PdfDownload auth type
                // carrying this certificate's id.
                navTo(ActionToImportAccessCode(AuthType.PdfDownload(args.certificate.certificate.certificateId)))
            } else {
                // When offline and no activity is available, nothing is shown and the tap has no
                // visible effect.
                val activity = archActivity
                if (activity != null) {
                    // Retry re-runs the whole check. If the device is still offline, that check
                    // builds and shows another sheet.
                    val onRetryClicked = { checkNetworkAndProceed() }
                    ButtonsBottomSheetDialog(
                        R.layout.bottom_sheet_actions_dialog,
                        activity,
                        DialogLayout.Custom(R.id.skit_cl_bottom_sheet_dialog_parent, insetsMode = InsetsMode.PADDING),
                        buttonType = ButtonType.POSITIVE,
                        buttonTypeSecondary = ButtonType.NEUTRAL,
                    ).apply {
                        setTitle(R.string.DialogNoInternetTitle)
                        setSubtitle(R.string.DialogNoInternetBody)
                        setTopImage(R.drawable.ill_warning)

                        showButtonFirst(R.string.DialogNoInternetPrimaryButton) { onRetryClicked() }
                        // The secondary button opens the system wireless settings screen from the
                        // host activity.
                        showButtonLast(R.string.DialogNoInternetSecondaryButton) {
                            // Navigate to wireless settings
                            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                        }
                    }.show()
                }
            }
        }
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(PassDetailsFragment::fragmentBinding)
    }
}
