package sk.it.app.flows.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.flows.result.ExceededFragmentArgs
import app.flows.result.ExceededViewState
import dagger.hilt.android.AndroidEntryPoint
import app.flows.passv2.overview.observeWith
import sk.it.cert_core.databinding.ExceededFragmentBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter

@AndroidEntryPoint
class ExceededFragment : Hilt_ExceededFragment<ExceededFragmentBinding>() {
    /**
     * The view model is scoped to this fragment's store and created on first access.
     */
    private val viewModelDelegate = createViewModelLazy(ExceededViewModel::class, { viewModelStore })

    override val fragmentBinding: ExceededFragmentBinding by viewBinding(ExceededFragmentBinding::bind)

    private val args by navArgs<ExceededFragmentArgs>()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back button is hidden. The click handler is still wired to the host's back press.
        fragmentBinding.mtToolbar.setupToolbar(
            showLogo = false,
            scope = lifecycleScope,
            onNavigationClick = { hostActivity?.onBackPressed() },
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.CertificateScanResultToolbarTitle))
        fragmentBinding.ivIllustration.setImageResource(R.drawable.ill_warning)
        // Pushes the navigation args into the view model on every view creation, so the shown text
        // always comes from the args.
        viewModelDelegate.value.updateInfoData(args.title, args.body)
    }

    override fun observeViewModel() {
        // If the body resolves to null it becomes an empty string. The single FontSpan argument
        // styles the formatted placeholder in the body.
        observeWith(viewModelDelegate.value.getViewState<ExceededViewState>(), this, { state ->
            fragmentBinding.tvBody.text = SpannableFormatter.format(
                state.body.resolve(requireContext()).orEmpty(),
                spans = arrayOf(SpannableFormatter.SpanArgument(arrayOf<Any>(BoldSpan()))),
            )
            fragmentBinding.tvResultTitle.text = state.title.resolve(requireContext())
        })
        // The button does not depend on view state. It is set up once here, outside the state
        // callback.
        fragmentBinding.btnMain.setButtonTitle(StringResource.StringIdResource(R.string.ShowCertButton))
        fragmentBinding.btnMain.onClick(lifecycleScope) {
            navigate(ActionOnlyNavDirections(R.id.action_certificateExceededFragment_to_dashboardFragment))
        }
        fragmentBinding.btnMain.setVisible(true)
    }

    override fun getLayoutId() = R.layout.exceeded_fragment

    fun shouldShowBackButton(): Boolean = false
}
