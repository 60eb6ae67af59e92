/*
 * Shows the outcome of a certificate check and lets the user request an online verification. When
 * the view is created, it builds the data-row list, sets up the user id field and passes the
 * subclass's certificates, allowedFields, resultState and source to ResultViewModel.init. The view
 * model then emits view states, which renderState draws, and events, which are routed to the
 * handlers each subclass implements. The primary button passes the typed user id and the picked
 * date to verifyOnline. Between onStart and onStop, a callback for internet-capable networks is
 * registered.
 */
package sk.it.cert_core.features.result

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import org.threeten.bp.LocalDate
import sk.it.arch.ui.BackHandler
import sk.it.arch.ui.LoadingEvent
import sk.it.cert_core.databinding.FragmentResultBinding
import sk.it.cert_core.databinding.RowVerificationDataHorizontalBinding
import sk.it.cert_core.databinding.RowVerificationDataSpacingBinding
import sk.it.cert_core.databinding.RowVerificationDataVerticalBinding
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import app.cert.ui.DateFormatter
import sk.it.cert_core.showMessage
import sk.it.cert_core.viewBinding
import sk.it.utils.StringResource
import sk.it.utils.android.ui.fragment.observeEvents
import sk.it.utils.android.ui.fragment.observeLoading
import sk.it.utils.android.ui.fragment.observeViewState
import sk.it.utils.android.ui.fragment.runSafely
import sk.it.utils.android.ui.fragment.withBinding
import sk.elnenex.arch_android_ui_xml.base.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.base.SpacingDecoration
import sk.elnenex.arch_android_ui_xml.base.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.base.makeVisible
import sk.elnenex.arch_android_ui_xml.base.onClick
import sk.elnenex.arch_android_ui_xml.base.text.ClickableSpanSpec
import sk.elnenex.arch_android_ui_xml.base.text.FormattingSpan
import sk.elnenex.arch_android_ui_xml.base.text.SpannableFormatter
import sk.elnenex.arch_android_ui_xml.base.visibleIf
import sk.elnenex.arch_android_ui_xml.dpToPx
import sk.elnenex.arch_android_ui_xml.updateItems
import sk.it.greenpass.R
import app.result.ResultEvent
import app.result.ResultViewState

abstract class BaseResultFragment : Hilt_BaseResultFragment<FragmentResultBinding>(), BackHandler {

    lateinit var dispatcher: DateFormatter

    /**
     * Sent as the date of the online check in onPrimaryClick; stays null until a date is picked
     * in the date field.
     */
    var selectedDate: LocalDate? = null

    /**
     * The picker from the last tap on the date field, kept so onDestroyView can dismiss it; each
     * tap replaces it with a new picker.
     */
    var datePicker: MaterialDatePicker<*>? = null

    /**
     * Set in onFragmentViewCreated; renderState writes to it, so reading it before the view exists
     * throws.
     */
    private lateinit var recyclerAdapter: ResultItemAdapter

    protected val viewModel: ResultViewModel by viewModels()

    abstract val resultState: ResultState
    abstract val source : Source
    /**
     * Defaults to the scanned set; an override changes what both loadCertificates and
     * onPrimaryClick send to the view model.
     */
    open val certificates: Certificates get() = scannedCertificates
    abstract val scannedCertificates: Certificates
    abstract val allowedFields : List<PassFields>

    override val fragmentBinding: FragmentResultBinding by viewBinding(ResultBindingFactory)

    /**
     * Network callback
     */
    private val networkCallback by lazy { NetworkCallback(this) }

    override val layoutResId: Int
        get() = R.layout.fragment_result

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(fragmentBinding.rvCertData) {
            // One holder factory per ResultItem type; the holders are inner classes so they can
            // use the fragment's layoutInflater and context.
            recyclerAdapter = ResultItemAdapter(
                { HorizontalDataHolder() },
                { SpacingHolder() },
                { VerticalDataHolder() }
            )
            val manager = LinearLayoutManager(context)
            // Puts 8 dp, converted to pixels, between rows.
            addItemDecoration(SpacingDecoration(dpToPx(8)))
            layoutManager = manager
            adapter = recyclerAdapter
        }
        // Order matters: loadCertificates reads the abstract properties, and init runs last so
        // subclasses find the binding and view model already prepared.
        withBinding(UserIdInputSetup)
        loadCertificates()
        init(view, savedInstanceState)
    }

    open fun init(view: View, savedInstanceState: Bundle?) {}

    open fun onSecondaryActionClicked() {}

    override fun handleBack(): Boolean = onBackPressed()

    override fun observeViewModel() {
        observeViewState<ResultViewState>(viewModel) { state ->
            renderState(state)
        }

        // Each event kind has one handler; VerificationResult carries the boolean passed to
        // onVerificationResult.
        observeEvents<ResultEvent>(viewModel) {
            when (it) {
                ResultEvent.BackRequested -> onBackRequested()
                ResultEvent.RetryRequested -> onRetryRequested()
                ResultEvent.ScanAgainRequested -> onScanAgainRequested()
                is ResultEvent.VerificationResult -> onVerificationResult(it.value)
                ResultEvent.DetailsRequested -> onDetailsRequested()
            }
        }

        // Only LoadingState events toggle the loader; other loading events are ignored here.
        observeLoading(viewModel, this) {
            if (it is LoadingEvent.LoadingState) {
                fragmentBinding.pbResultLoader.visibleIf(it.isLoading)
            }
        }
    }

    /**
     * Hands the back press to onBackRequested and reports it handled; subclasses override this to
     * change what handleBack returns.
     */
    open fun onBackPressed(): Boolean {
        onBackRequested()
        return true
    }

    override fun onDestroyView() {
        // Closes any open picker before the view goes, since its positive-button listener writes
        // into fragmentBinding.
        datePicker?.dismiss()
        super.onDestroyView()
    }

    /**
     * Registration is wrapped in runSafely and skipped when there is no context or no
     * ConnectivityManager.
     */
    override fun onStart() {
        super.onStart()
        /**
         *  Register network callback
         */
        runSafely {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback
            )
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        /**
         *  Unregister network callback
         */
        runSafely {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(networkCallback)
        }
        // The callback is unregistered before super.onStop, mirroring the registration in onStart.
        super.onStop()
    }

    /**
     *  Called when verification is finished with result [isVerified]
     */
    protected open fun onVerificationResult(isVerified: Boolean) = onCertSaveClicked(isVerified)

    /**
     * Does nothing here, so by default a verification result has no effect until a subclass
     * overrides this or onVerificationResult.
     */
    open fun onCertSaveClicked(isVerified: Boolean) {}

    /**
     *  Called when retry is requested
     */
    protected abstract fun onRetryRequested()

    /**
     *  Called when scan again is requested
     */
    protected abstract fun onScanAgainRequested()

    protected abstract fun onUnknownEvent()

    /**
     * Called when details are requested
     */
    protected abstract fun onDetailsRequested()

    /**
     *  Called when back is requested
     */
    protected abstract fun onBackRequested()

    /**
     *  Method is called to initiate viewModel data load
     */
    fun loadCertificates() {
        // Reads the current overridable values each time it is called, so calling it again reloads
        // with whatever the subclass now returns.
        viewModel.init(
            certificates = certificates,
            allowedFields = allowedFields,
            resultState = resultState,
            source = source
        )
    }

    /**
     *  Sends the entered user id and selected date for verification
     */
    open fun onPrimaryClick() {
        // selectedDate is null unless a date was picked; the user id is the raw text of etInput,
        // which may be empty.
        viewModel.verifyOnline(
            certificates = certificates,
            resultState = resultState,
            date = selectedDate,
            userId = fragmentBinding.etInput.text
        )
    }

    /**
     *  Renders the given view state
     */
    open fun renderState(state: ResultViewState) {
        // A view is made visible only when its state field is non-null; a null field leaves the
        // view as it already was.
        with(fragmentBinding) {
            pbResultLoader.visibleIf(state.isLoading)
            state.illustration?.let {
                ivIllustration.setImageResource(it)
                ivIllustration.makeVisible()
            }
            state.title?.let {
                // The resolved text is formatted with one FormattingSpan argument; a title that
                // resolves to null becomes an empty string.
                tvResultTitle.text = SpannableFormatter.format(
                    it.resolve(context) ?: "",
                    spans = arrayOf(SpannableFormatter.SpanArgument(arrayOf<Any>(FormattingSpan())))
                )
                tvResultTitle.makeVisible()
            }
            state.subtitle?.let {
                tvSubtitle.text = SpannableFormatter.format(
                    it.resolve(context) ?: "",
                    spans = arrayOf(SpannableFormatter.SpanArgument(arrayOf<Any>(FormattingSpan())))
                )
                tvSubtitle.makeVisible()
            }
            state.body?.let {
                tvBody.text = SpannableFormatter.format(
                    it.resolve(context) ?: "",
                    spans = arrayOf(SpannableFormatter.SpanArgument(arrayOf<Any>(FormattingSpan())))
                )
                tvBody.makeVisible()
            }
            state.mainButtonTitle?.let {
                btnMain.setButtonTitle(it)
                // The click action is re-attached on every render and tied to viewLifecycleOwner.
                btnMain.onClick(viewLifecycleOwner) { onPrimaryClick() }
                btnMain.makeVisible()
            }
            state.supportButtonTitle?.let {
                btnSupport.setButtonTitle(it)
                // The support action gets this fragment's resultState.
                btnSupport.onClick(viewLifecycleOwner) { viewModel.onSupportClick(resultState) }
                btnSupport.makeVisible()
            }
        }

        // spacing rows are always kept, data rows only with a non-blank value
        recyclerAdapter.updateItems(state.items.filter { item ->
            item is ResultItem.SpacingItem || !item.value?.resolve(context).isNullOrBlank()
        })
        // Visibility follows the unfiltered list, so a state whose data rows are all blank still
        // shows the list with only its spacing rows.
        fragmentBinding.rvCertData.visibleIf(state.items.isNotEmpty())

        val showDate = state.showDateInput
        fragmentBinding.etDate.visibleIf(showDate)
        if (showDate) {
            fragmentBinding.etDate.setInputHint(StringResource.StringIdResource(R.string.PassFieldUserDateOfBirth))
            // The date is picked, not typed, so a tap on the input opens the picker.
            fragmentBinding.etDate.input.isFocusable = false
            // Every tap builds and shows a new picker, which replaces the one kept in datePicker.
            fragmentBinding.etDate.input.onClick(viewLifecycleOwner) {
                datePicker = MaterialDatePicker.Builder.datePicker().build().also { picker ->
                    // The selection is the picked day's midnight in UTC, in milliseconds.
                    picker.addOnPositiveButtonClickListener { millis ->
                        selectedDate = LocalDate.ofEpochDay(millis / 86_400_000)
                        // The field shows the picker's header text, not a format derived from
                        // selectedDate.
                        fragmentBinding.etDate.setInputText(StringResource.StringValueResource(picker.headerText))
                    }
                    picker.show(childFragmentManager, null)
                }
            }
        }

        val showExpiredKeys = state.showExpiredKeysBanner
        fragmentBinding.layoutExpiredKeys.root.visibleIf(showExpiredKeys)
        if (showExpiredKeys) {
            // The whole banner label is made clickable and underlined; tapping it asks the view
            // model to update the configuration.
            fragmentBinding.layoutExpiredKeys.tvTitle.text = SpannableFormatter.format(
                getString(R.string.AppExpiredConfigurationBannerLabel),
                spans = arrayOf(
                    SpannableFormatter.SpanArgument(
                        arrayOf<Any>(
                            ClickableSpanSpec(fragmentBinding.layoutExpiredKeys.tvTitle, { viewModel.updateConfiguration() }),
                            UnderlineSpan()
                        )
                    )
                )
            )
        }

        // Runs on every render with whatever message the state carries. The popup needs the
        // activity itself; the fragment's context is only a wrapper of it.
        showMessage(state.message, requireActivity())
        // The user id field is shown or hidden on every render, unlike the title and body views
        // above.
        fragmentBinding.etUserid.visibleIf(state.showUserIdInput)
    }

    @Keep
    enum class ResultState {
        OVERPASS_VALID,
        OVERPASS_SPECIAL_VALID,
        OVERPASS_INVALID,
        OVERPASS_UNKNOWN,
        OVERPASS_SPECIAL_INVALID,
        OVERPASS_SPECIAL_UNKNOWN,
        OVERPASS_EXPIRED,
        OVERPASS_SIGNING_EXPIRED,
        GREENPASS_EXPIRED,
        GREENPASS_UNKNOWN,
        GREENPASS_VALID,
        GREENPASS_INVALID,
        GREENPASS_UNSIGNED,
        GREENPASS_SIGNING_EXPIRED,
        GREENPASS_ADD,
        GREENPASS_ALREADY_IN,
        GREENPASS_UNAVAILABLE,
        GREENPASS_OFFLINE,
        OVERPASS_UNAVAILABLE,
        OVERPASS_OFFLINE,
        MOCK_CERT_RESULT,
        INTEROPERABILITY_VALID,
        INTEROPERABILITY_EXPIRED_SIGNING_CERT
    }

    /**
     * Only value is a property of the base type, which lets renderState's filter read it for any
     * item; SpacingItem's value is null, so the filter checks its type first.
     */
    sealed class ResultItem(
        title: StringResource?,
        open val value: StringResource?
    ) {
        data class VerificationDataVertical(
            val title: StringResource, override val value: StringResource
        ) : ResultItem(title, value)

        data class VerificationDataHorizontal(
            val title: StringResource, override val value: StringResource
        ) : ResultItem(title, value)

        object SpacingItem : ResultItem(null, null)
    }

    /**
     * The adapter selects this holder by the item class it is given; the row is inflated with the
     * parent for layout params but not attached.
     */
    inner class HorizontalDataHolder : ViewBindingDelegateAdapter<ResultItem.VerificationDataHorizontal, RowVerificationDataHorizontalBinding> (
        { RowVerificationDataHorizontalBinding.inflate(layoutInflater, it, false) },
        ResultItem.VerificationDataHorizontal::class.java
    ) {
        // The title and value are resolved with the fragment's context at bind time.
        override fun bind(position: Int, item: ResultItem.VerificationDataHorizontal) : Unit = with(binding) {
            tvTitle.setText(item.title.resolve(this@BaseResultFragment.context))
            tvBody.setText(item.value.resolve(this@BaseResultFragment.context))
        }
    }

    inner class VerticalDataHolder : ViewBindingDelegateAdapter<ResultItem.VerificationDataVertical, RowVerificationDataVerticalBinding>(
        { RowVerificationDataVerticalBinding.inflate(layoutInflater, it, false) },
        ResultItem.VerificationDataVertical::class.java
    ) {
        override fun bind(position: Int, item: ResultItem.VerificationDataVertical): Unit = with(binding) {
            tvTitle.setText(item.title.resolve(this@BaseResultFragment.context))
            tvBody.setText(item.value.resolve(this@BaseResultFragment.context))
        }
    }

    /**
     * Spacing rows have no bind override, so the inflated row is shown as it is.
     */
    inner class SpacingHolder : ViewBindingDelegateAdapter<ResultItem.SpacingItem, RowVerificationDataSpacingBinding>(
        { RowVerificationDataSpacingBinding.inflate(layoutInflater, it, false) },
        ResultItem.SpacingItem::class.java
    )
}
