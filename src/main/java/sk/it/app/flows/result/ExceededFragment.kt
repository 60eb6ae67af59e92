/*
 * Shows a warning result whose title and body arrive as navigation arguments, then offers a single
 * button back to the dashboard. The arguments are handed to ExceededViewModel, which writes them
 * into its state. observeState then renders that state into the views, so the text appears only
 * once the state update lands.
 */
package sk.it.app.flows.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.flows.passv2.overview.observeViewState
import sk.it.cert_core.databinding.ExceededFragmentBinding
import sk.it.cert_core.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.uikit.core.components.widgets.setUpToolbar
import sk.uikit.core.extensions.applyOnButtonClick
import sk.uikit.core.extensions.show
import sk.uikit.core.extensions.text.FontSpan
import sk.uikit.core.extensions.text.SpannableFormatter

@AndroidEntryPoint
class ExceededFragment : Hilt_ExceededFragment<ExceededFragmentBinding>() {
    /**
     * Created lazily and scoped to this fragment's ViewModelStore, so the state set here survives
     * while the fragment does.
     */
    private val viewModelDelegate = createViewModelLazy(ExceededViewModel::class, { viewModelStore })

    override val fragmentBinding: ExceededFragmentBinding by viewBinding(ExceededFragmentBinding::bind)

    private val args by navArgs<ExceededFragmentArgs>()

    /**
     * The toolbar hides its back button, yet any toolbar back click still reaches the host
     * activity's back handling.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setUpToolbar(
            displayBackButton = false,
            lifecycleScope = lifecycleScope,
            backButtonClicked = { hostActivity?.onBackPressed() },
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.CertificateScanResultToolbarTitle))
        fragmentBinding.ivIllustration.setImageResource(R.drawable.ill_warning)
        // Passes the arguments through the view model rather than setting the views directly, so
        // the observer below stays the single place that draws the text.
        viewModelDelegate.value.updateInfoData(args.title, args.body)
    }

    override fun observeState() {
        // Runs for each emitted ExceededViewState. A body that resolves to null becomes an empty
        // string before formatting, and the formatter gets one span argument holding a FontSpan to
        // style the body. The title is set as resolved.
        viewModelDelegate.value.observeViewState<ExceededViewState>(this) { state ->
            fragmentBinding.tvBody.text = SpannableFormatter.format(
                state.body.resolve(requireContext()).orEmpty(),
                spans = arrayOf(SpannableFormatter.SpanArgument(arrayOf<Any>(FontSpan()))),
            )
            fragmentBinding.tvResultTitle.text = state.title.resolve(requireContext())
        }
        // The button is set up once, outside the state observer, so it does not depend on the
        // title or body being present.
        fragmentBinding.btnMain.setButtonTitle(StringResource.StringIdResource(R.string.ShowCertButton))
        // Navigates to the dashboard with the action's default transition and back-stack
        // behaviour.
        fragmentBinding.btnMain.applyOnButtonClick(lifecycleScope) {
            navigate(ExceededFragmentDirections.actionCertificateExceededFragmentToDashboardFragment())
        }
        fragmentBinding.btnMain.show()
    }

    override fun getLayoutId() = R.layout.exceeded_fragment

    override fun shouldShowBackButton(): Boolean = false
}
