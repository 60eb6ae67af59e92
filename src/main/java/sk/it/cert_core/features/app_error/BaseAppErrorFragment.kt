/*
 * Shows a full-screen error view driven by a fragment-scoped AppErrorViewModel. Each emitted
 * AppErrorViewState redraws the whole screen: views are hidden when their field is null or false,
 * texts and the icon are filled in, and both buttons get new click handlers that capture that same
 * state. A separate event stream calls the abstract onErrorAction when a LoadingState.ResultState
 * arrives, so subclasses only decide what follows a result.
 */
package sk.it.cert_core.features.app_error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import sk.it.android.ui.fragment.observers.observeWithFragment
import sk.it.android.ui.fragment.observers.renderDefaultEvents
import app.ui.base.LoadingState
import app.ui.setButtonTitle
import sk.it.cert_core.databinding.FragmentAppErrorBinding
import sk.it.cert_core.viewBinding
import sk.it.greenpass.R
import sk.elnenex.ui.view.isVisible
import sk.elnenex.ui.view.onClickExt
import sk.elnenex.ui.view.spans.BoldSpan
import sk.elnenex.ui.view.spans.SpannableFormatter
import sk.elnenex.ui.view.spans.SpannableFormatter.SpanArgument
import unnamed.ErrorActionHandler
import unnamed.ErrorHolder

abstract class BaseAppErrorFragment : Hilt_BaseAppErrorFragment<FragmentAppErrorBinding>() {
    override val fragmentBinding by viewBinding(FragmentAppErrorBinding::bind)
    /**
     * Created by viewModels(), so the instance is tied to this fragment, and vm returns this same
     * object.
     */
    val viewModel: AppErrorViewModel by viewModels()

    val vm: AppErrorViewModel
        get() = viewModel

    /**
     * Navigates on; without withBack this screen is not kept on the back stack.
     */
    fun backTo(directions: androidx.navigation.NavDirections, navOptions: app.ui.base.BaseNavActivity.NavTransition?, extras: androidx.navigation.Navigator.Extras?, withBack: Boolean) =
        navigate(directions, navOptions ?: app.ui.base.BaseNavActivity.NavTransition.SiblingTransition, extras, withBack)

    override fun getLayoutId(): Int = R.layout.fragment_app_error
    /**
     * The layout has no toolbar, and back navigation stays enabled for this screen.
     */
    override fun showsToolbar(): Boolean = false
    override fun isBackEnabled(): Boolean = true

    override fun getBinding(): ViewBinding = fragmentBinding

    /**
     * Nothing is set up here, because all rendering happens in observeStates.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) = Unit

    override fun observeStates() {
        // Every emission sets every view, so no stale value survives. For example, a state with
        // iconResId null hides the image and clears it with resource 0.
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
            fragmentBinding.btnDontShowAgain.onClickExt(viewLifecycleOwner) { ErrorActionHandler(0, ErrorHolder(this), state).invoke(it) }
            fragmentBinding.btnRetry.onClickExt(viewLifecycleOwner) { ErrorActionHandler(1, ErrorHolder(this), state).invoke(it) }
        }, fragmentLifecycleDependent = true)

        // Only ResultState events reach onErrorAction; other states do not trigger it.
        viewModel.renderDefaultEvents(this) { state ->
            if (state is LoadingState.ResultState) onErrorAction()
        }
    }

    abstract fun onErrorAction()
}
