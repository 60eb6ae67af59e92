package sk.it.cert_core.features.app_error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import sk.it.android.ui.fragment.observers.observeWithFragment
import sk.it.android.ui.fragment.observers.renderDefaultEvents
import app.ui.base.LoadingState
import app.ui.setButtonTitle
import sk.it.cert_core.databinding.FragmentAppErrorBinding
import sk.it.cert_core.entities.AppError
import sk.it.cert_core.viewBinding
import sk.it.greenpass.R
import sk.elnenex.ui.view.isVisible
import sk.elnenex.ui.view.onClickExt
import sk.elnenex.ui.view.spans.BoldSpan
import sk.elnenex.ui.view.spans.SpannableFormatter
import sk.elnenex.ui.view.spans.SpannableFormatter.SpanArgument

abstract class BaseAppErrorFragment : Hilt_BaseAppErrorFragment<FragmentAppErrorBinding>() {
    override val fragmentBinding by viewBinding(FragmentAppErrorBinding::bind)
    val viewModel: AppErrorViewModel by viewModels()

    val vm: AppErrorViewModel
        get() = viewModel

    /**
     * Navigates on; without withBack this screen is not kept on the back stack.
     */
    fun backTo(directions: androidx.navigation.NavDirections, navOptions: app.ui.base.BaseNavActivity.NavTransition?, extras: androidx.navigation.Navigator.Extras?, withBack: Boolean) =
        navigate(directions, navOptions ?: app.ui.base.BaseNavActivity.NavTransition.SiblingTransition, extras, withBack)

    override fun getLayoutId(): Int = R.layout.fragment_app_error
    override fun showsToolbar(): Boolean = false
    override fun isBackEnabled(): Boolean = true

    override fun getBinding(): ViewBinding = fragmentBinding

    /**
     * Nothing to set up here; all content comes from the observed state.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) = Unit

    override fun observeStates() {
        // Every new state rebinds all views and replaces both click listeners, so each click sees
        // the latest state.
        viewModel.observeWithFragment<AppErrorViewState>(this, fragmentDependentStateObserver = { state ->
            fragmentBinding.ivAddDocuments.isVisible = state.iconResId != null
            fragmentBinding.btnRetry.isVisible = state.showButton
            fragmentBinding.btnDontShowAgain.isVisible = state.showSecondaryButton
            fragmentBinding.progressBarV1.isVisible = state.isLoading
            fragmentBinding.tvAddDocumentTitle.isVisible = state.title != null
            fragmentBinding.tvAddDocumentDescription.isVisible = state.body != null
            fragmentBinding.btnRetry.setButtonTitle(state.buttonText)
            fragmentBinding.tvAddDocumentTitle.text = state.title?.resolve(requireContext())
            // The description is always formatted, falling back to an empty text
            fragmentBinding.tvAddDocumentDescription.text = SpannableFormatter.format(
                state.body?.resolve(requireContext()) ?: "",
                arguments = arrayOf(SpanArgument(BoldSpan()))
            )
            fragmentBinding.ivAddDocuments.setImageResource(state.iconResId ?: 0)
            fragmentBinding.btnDontShowAgain.setButtonTitle(state.secondaryButtonText)
            fragmentBinding.btnDontShowAgain.onClickExt(viewLifecycleOwner) {
                if (state.buttonText == null) return@onClickExt
                viewModel.ignoreError(state.currentError)
            }
            fragmentBinding.btnRetry.onClickExt(viewLifecycleOwner) {
                // A click does nothing while the state has no button text, even if the button is
                // shown.
                if (state.buttonText == null) return@onClickExt
                if (state.currentError is AppError.MandatoryUpdateAvailable) {
                    openStore()
                    return@onClickExt
                }
                onErrorAction()
            }
        }, fragmentLifecycleDependent = true)

        // Any result event from the view model, whatever its outcome, runs the same action as the
        // retry button.
        viewModel.renderDefaultEvents(this) { state ->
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
