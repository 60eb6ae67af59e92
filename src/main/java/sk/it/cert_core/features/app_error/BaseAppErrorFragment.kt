package sk.it.cert_core.features.app_error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.missingkeys.MissingKeysViewState
import app.ui.base.LoadingState
import sk.it.cert_core.databinding.FragmentAppErrorBinding
import sk.it.cert_core.entities.AppError
import sk.it.greenpass.R
import sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter
import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter.SpanArgument

abstract class BaseAppErrorFragment : Hilt_BaseAppErrorFragment<FragmentAppErrorBinding>() {
    override val fragmentBinding: FragmentAppErrorBinding get() = FragmentAppErrorBinding.bind(requireView())
    val viewModel: AppErrorViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_app_error
    fun showsToolbar(): Boolean = false
    fun isBackEnabled(): Boolean = true

    fun getBinding(): ViewBinding = fragmentBinding

    /**
     * Nothing to set up here; all content comes from the observed state.
     */
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    override fun initViews() {
        // Every new state rebinds all views and replaces both click listeners, so each click sees
        // the latest state.
        viewModel.getViewState<MissingKeysViewState>().observe(viewLifecycleOwner) { state ->
            fragmentBinding.ivAddDocuments.isVisible = state.iconResId != null
            fragmentBinding.btnRetry.isVisible = state.showButton
            fragmentBinding.btnDontShowAgain.isVisible = state.showSecondaryButton
            fragmentBinding.progressBarV1.isVisible = state.isLoading
            fragmentBinding.tvAddDocumentTitle.isVisible = state.title != null
            fragmentBinding.tvAddDocumentDescription.isVisible = state.body != null
            fragmentBinding.btnRetry.text = state.buttonText?.resolve(requireContext())
            fragmentBinding.tvAddDocumentTitle.text = state.title?.resolve(requireContext())
            // The description is always formatted, falling back to an empty text
            fragmentBinding.tvAddDocumentDescription.text = SpannableFormatter.format(
                state.body?.resolve(requireContext()) ?: "",
                SpanArgument(BoldSpan())
            )
            fragmentBinding.ivAddDocuments.setImageResource(state.iconResId ?: 0)
            fragmentBinding.btnDontShowAgain.text = state.secondaryButtonText?.resolve(requireContext())
            fragmentBinding.btnDontShowAgain.setOnClickListener {
                if (state.buttonText == null) return@setOnClickListener
                viewModel.ignoreError(state.currentError)
            }
            fragmentBinding.btnRetry.setOnClickListener {
                // A click does nothing while the state has no button text, even if the button is
                // shown.
                if (state.buttonText == null) return@setOnClickListener
                if (state.currentError is AppError.MandatoryUpdateAvailable) {
                    openStore()
                    return@setOnClickListener
                }
                onErrorAction()
            }
        }

        // Any result event from the view model, whatever its outcome, runs the same action as the
        // retry button.
        viewModel.eventFlows[LoadingState::class]?.observe(viewLifecycleOwner) { state ->
            if (state is LoadingState.ResultState) onErrorAction()
        }
    }

    private fun openStore() {
        val activity = activity ?: return
        runCatching {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                    .setPackage("com.android.vending")
            )
        }
    }

    /**
     * Runs on a retry click or on a result event; subclasses decide what follows the error screen.
     */
    abstract fun onErrorAction()
}
