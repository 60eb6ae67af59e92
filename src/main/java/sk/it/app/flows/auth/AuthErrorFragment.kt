/*
 * Error screen shown after a failed online import. The toolbar's close button jumps to the
 * dashboard without a transition animation. The next button returns to the access-code screen for
 * the authType given in the navigation arguments. The description is formatted with a link span.
 * Back presses are swallowed.
 */
package sk.it.app.flows.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentImportErrorBinding
import app.auth.accesscode.AuthErrorFragmentArgs
import app.auth.accesscode.ImportErrorToAccessCodeAction
import app.ui.base.BackHandler
import app.ui.base.BaseNavActivity.NavTransition
import sk.it.greenpass.R
import sk.it.utils.view_binding.viewBinding
import sk.it.utils.StringResource.StringIdResource
import app.ui.skinned.ToolbarButton
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.uikit.core.view.span.LinkSpan
import sk.uikit.core.view.span.SpannableFormatter

@AndroidEntryPoint
internal class AuthErrorFragment : Hilt_AuthErrorFragment<FragmentImportErrorBinding>(), BackHandler {

    override val layoutResId
        get() = R.layout.fragment_import_error

    /**
     * Fixed at false.
     */
    val isNavigationEnabled: Boolean
        get() = false

    override val fragmentBinding: FragmentImportErrorBinding by viewBinding(FragmentImportErrorBinding::bind)

    private val navArgs: AuthErrorFragmentArgs by navArgs()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.mtToolbar.setTitle(StringIdResource(R.string.OnlineImportErrorToolbarTitle))
        // The close button goes straight to the dashboard with NoTransition, skipping the screens
        // of the import flow.
        fragmentBinding.mtToolbar.setupToolbar(
            startButton = ToolbarButton.ToolbarImageButton(
                R.drawable.ic_close_white,
                StringIdResource(R.string.OnlineImportErrorToolbarTitle)
            ) {
                navigate(ActionOnlyNavDirections(R.id.action_importError_to_dashboardFragment), NavTransition.NoTransition)
            },
            scope = lifecycleScope
        )
        // Retrying passes authType from the arguments on to the access-code screen, so the user
        // resumes the same auth flow rather than a default one.
        fragmentBinding.btnNext.onClick(lifecycleScope) {
            navigate(
                ImportErrorToAccessCodeAction(navArgs.authType)
            )
        }
        // A null result from resolve falls back to an empty string before a single LinkSpan is
        // applied.
        fragmentBinding.tvErrorDesc.setText(
            SpannableFormatter.format(
                StringIdResource(R.string.OnlineImportErrorDescription).resolve(
                    requireContext()
                ) ?: "", spans = arrayOf(
                    SpannableFormatter.SpanArgument(
                        arrayOf<Any?>(LinkSpan())
                    )
                )
            )
        )
    }

    override fun observeViewModel() {
    }

    /**
     * Because back is always consumed, the close and next buttons are the only exits this fragment
     * wires up.
     */
    override fun handleBack(): Boolean {
        // consumes back presses
        return true
    }
}
