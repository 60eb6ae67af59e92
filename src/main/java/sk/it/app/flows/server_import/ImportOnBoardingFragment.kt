/*
 * Shows the first step of the online import flow: a toolbar with a title and a back action, and a
 * next button. The button forwards the authType received in this fragment's navigation arguments
 * to the access-code step. All view setup runs in onFragmentViewCreated, after the binding can
 * reach the inflated layout.
 */
package sk.it.app.flows.server_import

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportOnboardingBinding
import sk.it.greenpass.R
import app.flows.serverimport.ActionImportOnBoardingToAccessCode
import app.flows.serverimport.ImportOnBoardingFragmentArgs
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.view_binding.viewBinding

@AndroidEntryPoint
class ImportOnBoardingFragment :
    Hilt_ImportOnBoardingFragment<FragmentImportOnboardingBinding>(){

    override val layoutResId: Int
        get() = R.layout.fragment_import_onboarding
    /**
     * Read lazily from the fragment arguments, so it is first resolved when the next button is
     * clicked.
     */
    private val navArgs: ImportOnBoardingFragmentArgs by navArgs()

        /**
         * Bound to the layout named by layoutResId, so these two members must refer to the same
         * layout.
         */
        override val fragmentBinding: FragmentImportOnboardingBinding by viewBinding(FragmentImportOnboardingBinding::bind)

    fun requireBinding(): FragmentImportOnboardingBinding = fragmentBinding

    /**
     * Left empty because all view setup is done in onFragmentViewCreated.
     */
    override fun initViews() {
    }

    override fun hasBottomInsets(): Boolean = false

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBinding().toolbar.setTitle(StringIdResource(R.string.OnlineImportOnboardingToolbarTitle))

        // The back arrow goes through the host activity's back handling, so it does the same thing
        // as the system back action.
        requireBinding().toolbar.setupToolbar(false, onNavigationClick = {
            hostActivity?.onBackPressed()
        }, scope = lifecycleScope)

        requireBinding().btnNext.apply {
            setButtonTitle(StringIdResource(R.string.OnlineImportOnboardingButtonLabel))
            onClick(viewLifecycleOwner) {
                // authType is passed on unchanged, so the access-code step receives the same auth
                // type this screen was opened with.
                navigate(ActionImportOnBoardingToAccessCode(navArgs.authType))
            }
        }
    }
}
