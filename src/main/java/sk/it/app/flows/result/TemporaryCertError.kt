package sk.it.app.flows.result

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.flows.result.TemporaryCertErrorArgs
import app.ui.base.BackHandler
import app.ui.base.BaseNavActivity.NavTransition.TopLevelTransition
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentTemporaryCertBinding
import sk.it.cert_core.features.result.Source
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.onClick

@AndroidEntryPoint
class TemporaryCertError : Hilt_TemporaryCertError<FragmentTemporaryCertBinding>(), BackHandler {

    private val args by navArgs<TemporaryCertErrorArgs>()

    override val fragmentBinding: FragmentTemporaryCertBinding by viewBinding(FragmentTemporaryCertBinding::bind)

    /**
     * This screen keeps no view model state, which is why observeState is left empty.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setupToolbar(
            scope = lifecycleScope,
            onNavigationClick = { hostActivity?.onBackPressed() },
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.GP_ScanTemporaryCertificateToolbarTitle))
        fragmentBinding.tvDescription.text = StringResource.StringIdResource(R.string.GP_ScanTemporaryCertificateDescription).resolve(context)

        fragmentBinding.btnScanAgain.onClick(lifecycleScope) {
            // Scan again reuses the host's back press instead of navigating on its own.
            hostActivity?.onBackPressed()
        }
        fragmentBinding.btnShowList.onClick(lifecycleScope) {
            // The dashboard opens as a top-level move and this error screen is not kept on the
            // back stack.
            navigate(ActionOnlyNavDirections(R.id.action_temporaryCertError_to_dashboardFragment), TopLevelTransition, withBack = false)
        }
    }

    fun observeState() {}

    override fun getLayoutId() = R.layout.fragment_temporary_cert

    fun shouldShowBackButton() = false

    /**
     * Back depends on where the code came from. CAMERA opens a fresh scanner, because the scanner
     * was removed from the stack on the way here. PICTURE pops back to the previous entry. True is
     * returned in both cases.
     */
    override fun handleBack(): Boolean {
        when (args.source) {
            Source.CAMERA -> navigate(
                ActionOnlyNavDirections(R.id.action_temporaryCertError_to_qrImportFragment),
                TopLevelTransition,
                withBack = false
            )
            Source.PICTURE, Source.IMAGE, Source.PDF -> findNavController().popBackStack()
        }
        return true
    }
}
