package sk.it.cert_core.features.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flows.pin.PinAuthEffects
import sk.it.cert_core.entities.signing.worker.ConfigurationWorker
import sk.it.app.databinding.FragmentStartBinding
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.it.utils.view_binding.viewBinding

/**
 * The splash screen the app starts on: shows the title while StartViewModel brings the keys and
 * configuration up to date, then hands over to proceedAfterSplash, or to navigateToErrors when
 * the check ends with an error.
 */
abstract class BaseStartFragment : Hilt_BaseStartFragment<FragmentStartBinding>() {

    lateinit var pinManager: PinAuthEffects

    val viewModel: StartViewModel by viewModels()

    override val fragmentBinding: FragmentStartBinding by viewBinding(FragmentStartBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_start

    abstract val title: StringResource

    abstract fun proceedAfterSplash()

    abstract fun navigateToErrors()

    open fun isBackButtonVisible(): Boolean = true

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        doubleBackToExit = !isBackButtonVisible()
        fragmentBinding.tvTitle.text = title.resolve(requireContext())
        ConfigurationWorker.schedule(requireContext(), appConfigHolder.getAppConfig())
    }

    override fun observeViewModel() {
        viewModel.getViewState<StartViewState>().observe(viewLifecycleOwner) { state ->
            fragmentBinding.pbLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            when {
                state.error != null -> navigateToErrors()
                state.isReady -> proceedAfterSplash()
            }
        }
        viewModel.updateKeysAndConfig()
    }
}
