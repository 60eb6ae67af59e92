package sk.it.app.flows.server_import

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportOnboardingBinding
import sk.it.greenpass.R
import sk.it.ui.kit.extensions.setSafeClickListener
import sk.it.ui.kit.widgets.views.setupBackButton
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.viewBinding

@AndroidEntryPoint
class ImportOnBoardingFragment :
    Hilt_ImportOnBoardingFragment(){

    override val layoutId: Int
        get() = R.layout.fragment_import_onboarding
    /**
     * Arguments are parsed on first access, which here is the next button click.
     */
    private val navArgs: ImportOnBoardingFragmentArgs by navArgs()

        private val fragmentBinding: FragmentImportOnboardingBinding by viewBinding(FragmentImportOnboardingBinding::bind)

    /**
     * The binding is built from the fragment's view, so it can only be used while that view
     * exists.
     */
    override fun requireBinding(): FragmentImportOnboardingBinding = fragmentBinding

    override fun initViews() {
    }

    override fun hasBottomInsets(): Boolean = false

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().toolbar.setTitle(StringIdResource(R.string.OnlineImportOnboardingToolbarTitle))

        requireBinding().toolbar.setupBackButton(false, onBackClick = {
            requireHostActivity()?.onBackPressed()
        }, lifecycleOwner = viewLifecycleOwner)

        requireBinding().nextButton.apply {
            setButtonTitle(StringIdResource(R.string.OnlineImportOnboardingButtonLabel))
            setSafeClickListener(viewLifecycleOwner) {
                // Passes on the auth type received from the caller unchanged, so the access code
                // step keeps the same flow.
                navigate(ActionImportOnBoardingToAccessCode(navArgs.authType))
            }
        }
    }
}
