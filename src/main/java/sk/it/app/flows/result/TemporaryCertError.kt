/*
 * Explains that a scanned temporary certificate cannot be imported, and offers a way back to
 * scanning or on to the dashboard. The Source argument decides where back leads: camera scans open
 * the scanner again, and every other source pops the back stack. This screen has no view model and
 * observes no state.
 */
package sk.it.app.flows.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentTemporaryCertBinding
import sk.it.arch.business.BackHandler
import sk.it.arch.business.navigation.NavigationTransition.TopLevelTransition
import sk.it.cert_core.features.result.Source
import sk.it.cert_core.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.uikit.core.components.widgets.applyTextFormat
import sk.uikit.core.components.widgets.setUpToolbar
import sk.uikit.core.extensions.applyOnClick

@AndroidEntryPoint
class TemporaryCertError : Hilt_TemporaryCertError<FragmentTemporaryCertBinding>(), BackHandler {

    private val args by navArgs<TemporaryCertErrorArgs>()

    override val fragmentBinding: FragmentTemporaryCertBinding by viewBinding(FragmentTemporaryCertBinding::bind)

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setUpToolbar(
            lifecycleScope = lifecycleScope,
            backButtonClicked = { hostActivity?.onBackPressed() },
        )
        fragmentBinding.mtToolbar.setTitle(StringResource.StringIdResource(R.string.GP_ScanTemporaryCertificateToolbarTitle))
        // The description goes through applyTextFormat rather than plain text, so any formatting
        // in the string resource is applied.
        fragmentBinding.tvDescription.applyTextFormat(StringResource.StringIdResource(R.string.GP_ScanTemporaryCertificateDescription))

        // Scan again goes through the host activity's back press instead of navigating directly.
        fragmentBinding.btnScanAgain.applyOnClick(lifecycleScope) {
            hostActivity?.onBackPressed()
        }
        // The dashboard opens as a top-level transition without adding this screen to the back
        // stack.
        fragmentBinding.btnShowList.applyOnClick(lifecycleScope) {
            navigate(TemporaryCertErrorDirections.actionTemporaryCertErrorToDashboardFragment(), TopLevelTransition, addToBackStack = false)
        }
    }

    override fun observeState() {}

    override fun getLayoutId() = R.layout.fragment_temporary_cert

    override fun shouldShowBackButton() = false

    /**
     * The scanner left itself off the back stack when it came here, so for camera scans popping
     * would not return to it. This branch opens QrImportFragment again instead.
     */
    override fun handleBack(): Boolean {
        when (args.source) {
            Source.CAMERA -> navigate(
                TemporaryCertErrorDirections.actionTemporaryCertErrorToQrImportFragment(),
                TopLevelTransition,
                addToBackStack = false
            )
            // Picture, image and PDF sources return to whatever screen lies beneath on the back
            // stack.
            Source.PICTURE, Source.IMAGE, Source.PDF -> findNavController().popBackStack()
        }
        // Returns true for every source.
        return true
    }
}
