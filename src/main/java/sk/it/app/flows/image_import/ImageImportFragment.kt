package sk.it.app.flows.image_import

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.flows.imageimport.ActionImageImportFragmentToGreenPassResultFragment
import app.flows.imageimport.ActionImageImportFragmentToTemporaryCertError
import app.flows.imageimport.BackPressHandler
import app.flows.imageimport.ImageImportEvent
import app.flows.imageimport.ImagePickResultCallback
import app.flows.imageimport.PickImageClickListener
import sk.it.app.databinding.FragmentImportOnboardingBinding
import app.certificate.util.CertificateUtils
import app.flows.passv2.overview.eventStream
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.renderDefaultEvents
import app.ui.base.LoadingState
import sk.it.cert_core.features.result.Source
import sk.it.utils.view_binding.viewBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible

@AndroidEntryPoint
class ImageImportFragment :
    Hilt_ImageImportFragment<FragmentImportOnboardingBinding>() {

    override val fragmentBinding by viewBinding(FragmentImportOnboardingBinding::bind)
    val viewModel: ImageImportViewModel by viewModels()
    val viewBinding get() = fragmentBinding
    override val layoutRes: Int get() = R.layout.fragment_import_onboarding

    fun isBackButtonVisible(): Boolean = false

    override fun observeViewModel() {
        // Loading toggles the fullscreen loader and errors are shown through errorHost. Other
        // states change nothing here.
        viewModel.renderDefaultEvents(this) { state ->
            when (state) {
                is LoadingState.ErrorEvent -> CertificateUtils.showInfoDialog(state.error, hostActivity, null, 0)
                is LoadingState.LoadingEvent -> fragmentBinding.pbFullscreenLoader.setVisible(state.isLoading)
                else -> Unit
            }
        }
        // One-time events drive navigation. A scanned QR code opens the result screen tagged
        // Source.IMAGE, and a temporary certificate opens its own error screen.
        observeWith(viewModel.eventStream<ImageImportEvent>(), this, { event ->
            when (event) {
                is ImageImportEvent.QrCodeScanned ->
                    navigate(ActionImageImportFragmentToGreenPassResultFragment(event.certificates, false, Source.IMAGE))
                is ImageImportEvent.TemporaryCertScanned ->
                    navigate(ActionImageImportFragmentToTemporaryCertError(Source.IMAGE))
            }
        })
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) = with(fragmentBinding) {
        toolbar.setTitle(StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingToolbarTitle))
        toolbar.setupToolbar(false, onNavigationClick = BackPressHandler(this@ImageImportFragment), scope = lifecycleScope)
        titleText.setText(R.string.GP_ImageImportOnBoardingToolbarTitle)
        descriptionText.text = StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingDescription).resolve(context)
        btnNext.setButtonTitle(StringResource.StringIdResource(R.string.GP_ImageImportOnBoardingButtonLabel))

        // Activity results must be registered before the fragment starts, which onViewCreated
        // satisfies. GetContent returns a content Uri, or null if the user cancels the picker.
        val getContent = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            callback = ImagePickResultCallback(this@ImageImportFragment)
        )
        // The picker opens only from this button; the chosen image comes back through
        // ImagePickResultCallback.
        btnNext.onClick(lifecycleScope, PickImageClickListener(getContent))
    }
}
