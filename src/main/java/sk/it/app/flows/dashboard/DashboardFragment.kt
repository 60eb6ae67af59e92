/*
 * Shows the stored certificates on the dashboard and offers several ways to add new ones. The view
 * model sends a sticky DashboardViewState, drawn as a loading, empty or list layout, and one-off
 * ViewState events that show error dialogs or the fullscreen loader, or open the import result.
 * The outer list mixes document cards from DocumentAdapter with section headers from
 * HeaderAdapter, and each card holds its own nested list of CertUiState rows built through
 * DashboardViewFactory. Every add button first collapses the floating menu, and the QR path goes
 * through a camera permission check and a permission screen whose fragment result opens the
 * scanner.
 */
package sk.it.app.flows.dashboard

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sk.it.app.databinding.FragmentDashboardBinding
import sk.it.app.databinding.ItemDocumentBinding
import sk.it.app.databinding.ItemDocumentHeaderBinding
import sk.it.app.databinding.RowDetailsDataDashboardBinding
import sk.it.app.databinding.RowDetailsQrDashboardBinding
import sk.it.app.flows.auth.AuthType
import sk.it.app.flows.common.extensions.observeEventsWithFragment
import sk.it.app.flows.common.extensions.observeWithFragment
import sk.it.app.flows.common.extensions.runOnResumed
import sk.it.app.flows.common.extensions.runSafely
import sk.it.arch_android_business.activity.TransitionKind
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.cert_core.certificateIcon
import sk.it.cert_core.certificateTitle
import sk.it.cert_core.expirationDate
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields
import app.core.data.features.qr.QrGenerator
import sk.it.cert_core.isAlmostExpired
import sk.it.cert_core.isValidFor
import sk.it.cert_core.showAppErrorDialog
import sk.it.cert_core.showImportErrorDialog
import app.cert.ui.CertUiState
import app.cert.ui.CertStatusData
import app.cert.ui.PassDetailsItemState
import sk.it.cert_core.ui.PassFieldsInteractor
import sk.it.cert_core.ui.fromHtml
import sk.it.cert_core.ui.hasNetworkConnection
import sk.it.cert_core.ui.showMissingCameraPermissionDialog
import sk.it.cert_core.ui.showNoInternetConnectionDialog
import sk.it.cert_core.viewBinding
import sk.it.utils.StringResource
import app.ui.skinned.ToolbarButton
import sk.elnenex.arch_android_ui_xml.components.skinned.setupToolbar
import sk.elnenex.arch_android_ui_xml.displayedValue
import sk.elnenex.arch_android_ui_xml.dp
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.helpers.SpacingDecoration
import sk.elnenex.arch_android_ui_xml.helpers.ItemBindingAdapter as ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.gone
import sk.elnenex.arch_android_ui_xml.helpers.goneIf
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.visible
import sk.elnenex.arch_android_ui_xml.helpers.visibleIf
import sk.elnenex.arch_android_ui_xml.setItems
import unnamed.DashboardClickHandler
import unnamed.DashboardViewFactory
import app.dashboard.directions.DashboardDirections
import app.dashboard.directions.DashboardViewState
import app.dashboard.directions.HideFabAction
import app.dashboard.directions.ShowFabAction
import app.dashboard.directions.ViewState

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>() {

    /**
     * Binds to the view inflated from the layout returned by getLayoutId.
     */
    override val fragmentBinding: FragmentDashboardBinding by viewBinding(FragmentDashboardBinding::bind)

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation and keeps its job and streams across onResume calls.
     */
    val viewModel: DashboardViewModel by viewModels()

    /**
     * Assigned in onFragmentViewCreated and read by the list branch of DashboardViewState.render,
     * so a non-empty state must not be drawn before the view is set up or the lateinit access
     * throws.
     */
    lateinit var documentsAdapter: ResultItemAdapter

    /**
     * Used only for cards in QR mode, to turn the raw certificate into a bitmap.
     */
    @Inject
    lateinit var qrGenerator: QrGenerator

    /**
     * Builds the data rows for cards that are not in QR mode.
     */
    @Inject
    lateinit var passFieldsInteractor: PassFieldsInteractor

    /**
     * Starts true and is only read in this class, by the add button, to choose between the two
     * menu actions.
     */
    var isFabMenuHidden: Boolean = true

    // Activity Result launchers must be registered before the fragment is created, which a
    // property initializer satisfies. A null uri means the picker closed without a selection, so
    // nothing is imported.
    private val pdfSelection =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                viewModel.importPdf(uri)
            }
        }

    val spacing by lazy { 30 }

    override fun hasBottomInsets(): Boolean {
        return false
    }

    val cardWidth by lazy {
        if (config().current().pdfImportEnabled()) 320 else 250
    }

    override fun isSystemBarsLight(): Boolean {
        return false
    }

    /**
     * Wires the toolbar, the document list, every add button and the empty-state text; all click
     * handlers are tied to viewLifecycleScope.
     */
    override fun onFragmentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The left toolbar button opens the side menu with a slide-from-left transition.
        fragmentBinding.mtToolbar.setupToolbar(
            leftButton = ToolbarButton.ImageButton2(
                icon = sk.it.greenpass.R.drawable.ic_menu,
                contentDescription = StringResource.StringIdResource(
                    sk.it.greenpass.R.string.HomeScreenToolbarTitle
                )
            ) {
                navigate(
                    action = ActionOnlyNavDirections(sk.it.greenpass.R.id.action_global_sideMenu),
                    kind = TransitionKind.SlideFromLeftTransition
                )
            },
            scope = viewLifecycleScope
        )
        fragmentBinding.rvDocuments.apply {
            // One factory per item type: each delegate adapter binds only items of the class it
            // passes to ViewBindingDelegateAdapter, so documents and headers can share one list.
            documentsAdapter = ResultItemAdapter(
                { DocumentAdapter() },
                { HeaderAdapter() }
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = documentsAdapter
            // Adds 30 dp above each item.
            addItemDecoration(SpacingDecoration(top = 30.dp))
        }

        // Checks the camera permission on every tap, not once, so a grant or revoke made in system
        // settings is seen at once. If granted it opens the scanner directly; otherwise the
        // dialog's positive button calls onPermissionResult through runOnResumed.
        val openQrScanner = {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") ==
                PackageManager.PERMISSION_GRANTED
            ) {
                navigateToQrImport()
            } else {
                // With no host activity no dialog is shown and the tap does nothing.
                hostActivity?.let { activity ->
                    showMissingCameraPermissionDialog(
                        activity = activity,
                        onPossitiveClicked = {
                            runOnResumed(this@DashboardFragment) { onPermissionResult() }
                        }
                    )
                }
            }
        }
        // Each add action first calls hideFabMenu(false), collapsing the menu without animation
        // before leaving the screen.
        fragmentBinding.btnQr.onClick(viewLifecycleScope) {
            hideFabMenu(false)
            openQrScanner()
        }
        fragmentBinding.btnGallery.onClick(viewLifecycleScope) {
            hideFabMenu(false)
            navigate(
                action = ActionOnlyNavDirections(sk.it.greenpass.R.id.action_dashboardFragment_to_imageImportFragment)
            )
        }
        // The PDF entry is shown only when the current config enables PDF import; the same flag
        // drives cardWidth.
        fragmentBinding.btnPdf.visibleIf(config().current().pdfImportEnabled())
        fragmentBinding.btnPdf.onClick(viewLifecycleScope) {
            hideFabMenu(false)
            // The MIME type limits the picker to PDF files; the chosen uri comes back through
            // pdfSelection.
            pdfSelection.launch("application/pdf")
        }
        fragmentBinding.btnImport.onClick(viewLifecycleScope) {
            hideFabMenu(false)
            // Connectivity is checked at tap time. Without it a dialog appears whose retry calls
            // performClick on this same button, so the whole handler, including the network check,
            // runs again.
            val localNetworkAvailable = hasNetworkConnection(requireContext())

            if (localNetworkAvailable) {
                // Opens the import onboarding with AuthType.NoAuth.
                navigate(action = DashboardDirections.toImportOnBoarding(authType = AuthType.NoAuth))
            } else {
                hostActivity?.let { activity ->
                    showNoInternetConnectionDialog(
                        activity = activity,
                        onRetryClicked = {
                            fragmentBinding.btnImport.performClick()
                        }
                    )
                }
            }
        }
        // Expands the add-document buttons when collapsed, otherwise collapses them
        fragmentBinding.fbAdd.onClick(viewLifecycleScope) {
            // When isFabMenuHidden is true it runs HideFabAction with animation; otherwise it
            // calls hideFabMenu(true), which runs ShowFabAction.
            if (isFabMenuHidden) {
                runSafely(HideFabAction(this@DashboardFragment, true))
            } else {
                hideFabMenu(true)
            }
        }

        // With no context the description keeps its text from the layout.
        context?.let { ctx ->
            fragmentBinding.layoutIconInfo.tvAddDocumentDescription.isClickable = true
            fragmentBinding.layoutIconInfo.tvAddDocumentDescription.movementMethod =
                LinkMovementMethod.getInstance()
            fragmentBinding.layoutIconInfo.tvAddDocumentDescription.setLinkTextColor(
                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.linkColor)
            )
            fragmentBinding.layoutIconInfo.tvAddDocumentDescription.text = fromHtml(
                StringResource.StringIdResource(
                    sk.it.greenpass.R.string.HomeScreenEmptyDescription_v2,
                ).resolve(ctx) ?: ""
            )
        }
    }

    /**
     * Subscribes to two streams of the view model: the state stream with isSticky true and the
     * event stream with isSticky false. Both pass every item to log through journal.
     */
    override fun initViews() = with(viewModel) {
        observeWithFragment(
            stream = viewStateStream<DashboardViewState>(),
            owner = this@DashboardFragment,
            block = { viewState ->
                viewState.render()
            },
            journal = { event -> log(event) },
            isSticky = true
        )
        observeEventsWithFragment(
            stream = eventStream<ViewState>(),
            owner = this@DashboardFragment,
            block = { event ->
                event.render()
            },
            journal = { event -> log(event) },
            isSticky = false
        )
    }

    /**
     * Draws exactly one of three layouts: only the loader while loading, the empty content for
     * null or empty data, else the document list. The toolbar title is set in both non-loading
     * branches but left as is while loading.
     */
    private fun DashboardViewState.render() {
        with(fragmentBinding) {
            if (showLoading) {
                pbDashLoader.visibleIf(true)
                emptyContent.visibleIf(false)
                rvDocuments.visibleIf(false)
            } else {
                when {
                    certificateData.isNullOrEmpty() -> {
                        mtToolbar.setTitle(
                            StringResource.StringIdResource(
                                messageResId = sk.it.greenpass.R.string.HomeScreenToolbarTitle
                            )
                        )
                        pbDashLoader.visibleIf(false)
                        emptyContent.visibleIf(true)
                        rvDocuments.visibleIf(false)
                    }

                    else -> {
                        mtToolbar.setTitle(
                            StringResource.StringIdResource(
                                messageResId = sk.it.greenpass.R.string.HomeScreenToolbarTitle
                            )
                        )
                        pbDashLoader.visibleIf(false)
                        emptyContent.visibleIf(false)
                        rvDocuments.visibleIf(true)

                        // isNullOrEmpty's contract smart-casts certificateData to non-null here,
                        // so it is passed without a null check.
                        documentsAdapter.setItems(certificateData)
                    }
                }
            }
        }
    }

    /**
     * Not-found results and DatabaseError show the app error dialog, while image and PDF import
     * errors show the import error dialog; each takes the host activity.
     */
    private fun ViewState.render() {
        when (this) {
            is ViewState.FullScreenLoading -> {
                // The fullscreen loader follows the event's flag, independent of pbDashLoader in
                // the sticky state.
                fragmentBinding.pbFullscreenLoader.visibleIf(this.isLoading)
            }

            is ViewState.ImageResultNotFound -> {
                errorData.showAppErrorDialog(hostActivity)
            }

            is ViewState.ImageResultError -> {
                errorData.showImportErrorDialog(hostActivity)
            }

            is ViewState.PdfResultNotFound -> {
                this.errorData.showAppErrorDialog(hostActivity)
            }

            is ViewState.PdfResultError -> {
                this.errorData.showImportErrorDialog(hostActivity)
            }

            is ViewState.DatabaseError -> {
                this.errorData.showAppErrorDialog(hostActivity)
            }

            is ViewState.NavigateToCertImportResult -> {
                // Opens the import result as a manual result and keeps the dashboard on the back
                // stack.
                navigate(
                    action = DashboardDirections.toGreenPassResult(
                        certificates = certificates,
                        isManualResult = true,
                        source = source
                    ),
                    clearBackStack = false
                )
            }
        }
    }

    /**
     * Restarts observation only when the view model has no job or its job is no longer active, so
     * returning to the screen does not start a second set of stream observers while one still
     * runs.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.job == null || viewModel.job?.isActive == false) {
            viewModel.observeStreams(force = false)
        }
    }

    override fun getLayoutId() = sk.it.greenpass.R.layout.fragment_dashboard

    /**
     * Registers the listener before navigating, so it is in place when the permission screen
     * closes.
     */
    override fun onPermissionResult() {

        // Any result under this key calls onRequestCamera, whatever its bundle holds.
        setFragmentResultListener(
            "PERMISSION_FRAGMENT_RESULT_LISTENER"
        ) { _, _ -> onRequestCamera() }

        // The dashboard stays beneath the permission screen: its listener hears the grant when the
        // screen closes, and Back from the missing-permission info returns here.
        navigate(
            action = ActionOnlyNavDirections(sk.it.greenpass.R.id.action_dashboardFragment_to_PermissionFragment),
            kind = TransitionKind.TopLevelTransition,
            extras = null,
            clearBackStack = false
        )
    }

    override fun onRequestCamera() {
        navigateToQrImport()
    }

    /**
     * Reached both from the granted-permission path and from the permission result; the sibling
     * transition leaves the dashboard on the back stack.
     */
    fun navigateToQrImport() {
        navigate(
            action = ActionOnlyNavDirections(sk.it.greenpass.R.id.action_dashboardFragment_to_qrImportFragment),
            kind = TransitionKind.SiblingTransition,
            clearBackStack = false
        )
    }

    /**
     * Runs ShowFabAction through runSafely; callers pass false before navigating and true when the
     * add button toggles the menu.
     */
    private fun hideFabMenu(animate: Boolean) {
        runSafely(ShowFabAction(this, animate))
    }

    /**
     * The almost-expired check comes first, so a verified certificate that meets both tests gets
     * the warning text with its expiration date as the format argument, state ALMOST_EXPIRED. A
     * verified one that only passes isValidFor gets the plain text and VALID. An unverified one,
     * or one passing neither test, returns null and its QR row shows no status.
     */
    private fun certificateStatus(
        certificate: Certificate,
        verified: Boolean,
        warningDays: Int
    ): CertStatusData? =
        if (isAlmostExpired(certificate, warningDays) && verified) {
            CertStatusData(
                StringResource.StringIdResource(
                    sk.it.greenpass.R.string.GP_ClipCardExpirationWarning,
                    expirationDate(certificate)
                ),
                PassDetailsItemState.ALMOST_EXPIRED
            )
        } else if (isValidFor(certificate, warningDays) && verified) {
            CertStatusData(
                StringResource.StringIdResource(sk.it.greenpass.R.string.GP_ClipCardExpiration),
                PassDetailsItemState.VALID
            )
        } else {
            null
        }

    /**
     * Binds one certificate card: a header, a nested list of rows and the buttons, chosen by
     * whether the card is in QR mode and whether the certificate is verified.
     */
    inner class DocumentAdapter :
        ViewBindingDelegateAdapter<DashboardViewModel.Item.Document, ItemDocumentBinding>(
            { ItemDocumentBinding.inflate(layoutInflater, it, false) },
            DashboardViewModel.Item.Document::class.java
        ) {

        // @JvmField exposes the outer fragment as a plain public field rather than through a
        // getter.
        @JvmField
        val dashboardFragment = this@DashboardFragment

        override fun bindItem(position: Int, item: DashboardViewModel.Item.Document) {
            with(adapterBinding) {
                // A fresh nested adapter and layout manager are made on every bind, so a recycled
                // card keeps no rows from the certificate it showed before. Both factories get
                // this adapter and the item, with indexes 0 and 1.
                adapterBinding.rwDetails.adapter = ResultItemAdapter(
                    DashboardViewFactory(0, this@DocumentAdapter, item),
                    DashboardViewFactory(1, this@DocumentAdapter, item)
                )
                val manager = LinearLayoutManager(context)
                adapterBinding.rwDetails.layoutManager = manager
                // Falls back to resource 0 when certificateIcon finds no icon.
                ivLogo.setImageResource(certificateIcon(item.storedCertificate.certificate) ?: 0)
                tvTitle.text = certificateTitle(item.storedCertificate.certificate).resolve(context)
                val visibleFields = config().current().passSettings().visibleFields
                val items = ArrayList<CertUiState>()
                // Puts a space only after a present first name: first name "Ana" and last name
                // "Lee" give "Ana Lee", and a null first name gives "Lee".
                val fullName = StringBuilder()
                    .append(item.storedCertificate.certificate.firstName?.let { "$it " } ?: "")
                    .append(item.storedCertificate.certificate.lastName)
                    .toString()
                // A card is in QR mode when the dashboard preferences list its database id among
                // qrCertificateIds; it then shows a single QR row instead of data rows.
                if (preferences().dashboard().qrCertificateIds.contains(item.storedCertificate.dbId)) {
                    val bitmap = qrGenerator.generate(item.storedCertificate.certificate.rawCertificate)
                    val certificateId = item.storedCertificate.certificate.certificateId
                    val certificateIssuer = item.storedCertificate.certificate.certificateIssuer
                    // Whether the name is shown depends on USER_FULL_NAME being in the configured
                    // visible fields.
                    val name = displayedValue(fullName, visibleFields.contains(PassFields.USER_FULL_NAME))
                    val status = certificateStatus(
                        item.storedCertificate.certificate,
                        item.storedCertificate.isVerified,
                        config().current().expirationWarningDays()
                    )
                    items.add(
                        CertUiState.QrCodeItem(bitmap, certificateId, certificateIssuer, name, status)
                    )
                    // Every branch sets the visibility of btnLeft, btnRight and the separator, so
                    // a recycled card never keeps buttons from an earlier bind. Each click gets a
                    // DashboardClickHandler with its own index, this adapter and the item.
                    btnLeft.visible()
                    btnRight.gone()
                    vVerticalSeparator.gone()
                    btnLeft.text = getString(sk.it.greenpass.R.string.HomeScreenCardQrButtonLabel)
                    btnLeft.onClick(viewLifecycleScope, DashboardClickHandler(0, this@DocumentAdapter, item))
                    vClickableArea.onClick(viewLifecycleScope, DashboardClickHandler(1, this@DocumentAdapter, item))
                } else {
                    // Outside QR mode the rows come from the interactor, using the same visible
                    // fields and warning days as the QR path, with false as its third argument.
                    items.addAll(
                        passFieldsInteractor.createItems(
                            item.storedCertificate.certificate,
                            item.storedCertificate.isVerified,
                            false,
                            visibleFields,
                            config().current().expirationWarningDays()
                        )
                    )
                    vClickableArea.onClick(viewLifecycleScope, DashboardClickHandler(2, this@DocumentAdapter, item))
                    // Unverified certificates get only the left button with the QR label; verified
                    // ones get both labelled buttons and the separator between them.
                    if (!item.storedCertificate.isVerified) {
                        btnLeft.visible()
                        btnRight.gone()
                        vVerticalSeparator.gone()
                        btnLeft.text = getString(sk.it.greenpass.R.string.HomeScreenCardQrButtonLabel)
                        btnLeft.onClick(viewLifecycleScope, DashboardClickHandler(3, this@DocumentAdapter, item))
                    } else {
                        btnLeft.visible()
                        btnLeft.text = getString(sk.it.greenpass.R.string.HomeScreenCardLeftButtonLabel)
                        btnLeft.onClick(viewLifecycleScope, DashboardClickHandler(4, this@DocumentAdapter, item))
                        btnRight.visible()
                        btnRight.text = getString(sk.it.greenpass.R.string.HomeScreenCardRightButtonLabel)
                        btnRight.onClick(viewLifecycleScope, DashboardClickHandler(5, this@DocumentAdapter, item))
                        vVerticalSeparator.visible()
                    }
                }
                (adapterBinding.rwDetails.adapter as? ResultItemAdapter)?.setItems(items.toList())
            }
        }
    }

    inner class HeaderAdapter :
        ViewBindingDelegateAdapter<DashboardViewModel.Item.Header, ItemDocumentHeaderBinding>(
            { ItemDocumentHeaderBinding.inflate(layoutInflater, it, false) },
            DashboardViewModel.Item.Header::class.java
        ) {

        // Headers show only their resolved title.
        override fun bindItem(position: Int, item: DashboardViewModel.Item.Header) {
            adapterBinding.name.text = item.title.resolve(context)
        }
    }

    /**
     * The constructor's layoutInflater parameter shadows the fragment's property inside the
     * inflate lambda, so rows use the inflater they are given.
     */
    inner class QrRowAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.QrCodeItem, RowDetailsQrDashboardBinding>(
            { RowDetailsQrDashboardBinding.inflate(layoutInflater, it, false) },
            CertUiState.QrCodeItem::class.java
        ) {

        override fun bindItem(position: Int, item: CertUiState.QrCodeItem) {
            with(adapterBinding) {
                ivQr.setImageBitmap(item.qr)
                tvId.text = item.certId
                // Status text and color are set only when both a context and status data exist.
                // Color follows the enum ordinal: 2 and 3 each pick a color, and any other ordinal
                // leaves the current color, so reordering the enum's constants changes which color
                // a state gets.
                context?.let { ctx ->
                    item.certStatusData?.let { status ->
                        tvStatus.text = status.statusText.resolve(ctx) ?: ""
                        when (status.passDetailsItemState.ordinal) {
                            2 -> tvStatus.setTextColor(
                                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.alert_attention)
                            )

                            3 -> tvStatus.setTextColor(
                                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.alert_positive)
                            )
                        }
                    }
                }
                tvIssuer.text = item.issuer
                tvName.text = item.fullName
                // The name row is hidden when the name is null or blank.
                tvName.goneIf(item.fullName.isNullOrBlank())
            }
        }
    }

    inner class DataRowAdapter(layoutInflater: LayoutInflater) :
        ViewBindingDelegateAdapter<CertUiState.DataRowItem, RowDetailsDataDashboardBinding>(
            { RowDetailsDataDashboardBinding.inflate(layoutInflater, it, false) },
            CertUiState.DataRowItem::class.java
        ) {

        override fun bindItem(position: Int, item: CertUiState.DataRowItem) {
            with(adapterBinding) {
                // Same ordinal-based coloring as the QR row, but covering four positions: 0, then
                // 1 and 2 together, then 3.
                context?.let { ctx ->
                    item.passDetailsItemState?.let { status ->
                        when (status.ordinal) {
                            0 -> tvValue.setTextColor(
                                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.alert_warning)
                            )

                            1, 2 -> tvValue.setTextColor(
                                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.alert_attention)
                            )

                            3 -> tvValue.setTextColor(
                                ContextCompat.getColor(ctx, sk.it.greenpass.R.color.alert_positive)
                            )
                        }
                    }
                }
                // Text is resolved with each view's own context, so values and titles are set even
                // when the fragment's context is null.
                tvValue.text = item.value.resolve(adapterBinding.tvValue.context)
                tvTitle.text = item.title.resolve(adapterBinding.tvTitle.context)
            }
        }
    }
}
