/*
 * Onboarding screen for importing a certificate from a gallery image. Its button opens the system
 * content picker, and the picker's result goes to ImagePickResultCallback, which is built with
 * this fragment. Two streams from ImageImportViewModel drive the screen. Default loading and error
 * states toggle a fullscreen loader or show the error. ImageImportEvent values navigate either to
 * the certificate result screen or to the temporary-certificate error screen, both tagged with
 * Source.IMAGE. The picker launcher is created at construction, before onViewCreated wires it to
 * the button.
 */
package sk.it.app.flows.image_import

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.flows.imageimport.ActionImageImportFragmentToGreenPassResultFragment
import app.flows.imageimport.ActionImageImportFragmentToTemporaryCertError
import app.flows.imageimport.ImageImportEvent
import app.flows.imageimport.ImagePickResultCallback
import app.flows.imageimport.PickImageClickListener
import sk.it.app.databinding.FragmentImportOnboardingBinding
import sk.it.app.flows.passv2.overview.binding
import sk.it.app.flows.passv2.overview.observeWith
import sk.it.app.flows.passv2.overview.renderDefaultEvents
import app.ui.base.LoadingState
import sk.it.cert_core.features.result.Source
import sk.it.common.fragmentViewBinding
import sk.it.common.showError
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.ui.components.extensions.setBackNavigation
import sk.elnenex.ui.components.extensions.setStringResource
import sk.elnenex.ui.view.setOnClick
import sk.elnenex.ui.view.setVisible

@AndroidEntryPoint
class ImageImportFragment :
    ArchAppMVIFragment<ImageImportEvent, Unit, FragmentImportOnboardingBinding>() {

    override val fragmentBinding by fragmentViewBinding(FragmentImportOnboardingBinding::bind)
    val viewModel: ImageImportViewModel by viewModels()
    override val viewBinding get() = fragmentBinding
    override val layoutRes: Int get() = R.layout.fragment_import_onboarding

    // Activity results must be registered before the fragment is created, which a property
    // initializer satisfies. GetContent returns a content Uri, or null if the user cancels the picker.
    private val getContent = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        callback = ImagePickResultCallback(this@ImageImportFragment)
    )

    override fun isBackButtonVisible(): Boolean = false

    override fun observeViewModel() {
        // Only error and loading states are rendered here; any other LoadingState is ignored.
        viewModel.renderDefaultEvents(this) { state ->
            when (state) {
                is LoadingState.ErrorEvent -> state.error.showError(errorHost)
                is LoadingState.LoadingEvent -> fragmentBinding.pbFullscreenLoader.setVisible(state.isLoading)
                else -> Unit
            }
        }
        // One-time navigation events. A scanned QR code carries its parsed certificates to the
        // result screen, while a temporary certificate leads to an error screen instead.
        viewModel.observeWith<ImageImportEvent>(this) { event ->
            when (event) {
                is ImageImportEvent.QrCodeScanned ->
                    navigateTo(ActionImageImportFragmentToGreenPassResultFragment(event.certificates, false, Source.IMAGE))
                is ImageImportEvent.TemporaryCertScanned ->
                    navigateTo(ActionImageImportFragmentToTemporaryCertError(Source.IMAGE))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding {
        toolbar.setTitle(StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingToolbarTitle))
        toolbar.setBackNavigation(false, onBackAction = { onBackPressed() }, lifecycleScope = lifecycleScope)
        // The heading reuses the toolbar title string rather than a separate string.
        titleText.setText(R.string.GP_ImageImportOnBoardingToolbarTitle)
        descriptionText.setStringResource(StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingDescription))
        btnNext.setButtonTitle(StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingButtonLabel))

        // Taps go to PickImageClickListener, which wraps the picker launcher registered above; the
        // fragment's lifecycleScope is passed along with it.
        btnNext.setOnClick(lifecycleScope, PickImageClickListener(getContent))
    }
    }
}
