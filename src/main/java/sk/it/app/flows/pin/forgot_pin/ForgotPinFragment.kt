/*
 * Shows a screen with a cancel button and a deactivate button, and renders a view state onto it.
 * Its toolbar title comes from the state, and its body text is resolved and parsed as HTML. A
 * shared, lazily built bottom sheet opens either from the deactivate button or when the state sets
 * showDeactivateDialog. When the view model reports a ChangesConfirmedEvent, the sheet is closed
 * and the screen goes back through the host activity.
 */
package sk.it.app.flows.pin.forgot_pin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.LoadingState
import app.flows.pin.forgot.ForgotPinViewState
import app.core.cert.flows.shared.observe.observeWithFragment
import app.core.cert.flows.shared.observe.renderDefaultEvents
import app.cert.ui.HtmlUtils
import app.core.utils.viewBinding
import app.ui.skinned.ToolbarButton
import app.ui.xml.components.toolbar.setupToolbar
import app.ui.xml.helpers.bottomsheet.BottomSheetConfig
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.xml.helpers.bottomsheet.ContainerType
import app.ui.xml.helpers.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentForgotPinBinding
import sk.it.cert_core.base.BaseActivity
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import unnamed.ForgotPinActionHandler

@AndroidEntryPoint
class ForgotPinFragment : Hilt_ForgotPinFragment<FragmentForgotPinBinding>() {
    override val layoutRes = R.layout.fragment_forgot_pin
    val isDismissible = true
    val isFullScreen = false

    override val fragmentBinding: FragmentForgotPinBinding by viewBinding(binder = FragmentForgotPinBinding::bind)

    /**
     * Built on first access and then cached, including a null result: if hostActivity is not a
     * BaseActivity at that moment, every later show or close call is skipped for the life of the
     * fragment.
     */
    val bottomSheet: ButtonsBottomSheetDialog? by lazy {
        val context = hostActivity as? BaseActivity ?: return@lazy null
        ButtonsBottomSheetDialog(
            layoutId = R.layout.bottom_sheet_actions_dialog,
            context = context,
            config = BottomSheetConfig.Builder(
                parent = R.id.skit_cl_bottom_sheet_dialog_parent,
                parentContainerType = ContainerType.PADDING
            ),
            buttonType = ButtonType.NEGATIVE
        ).apply {
            setTitle(R.string.ForgotPinDialogTitle)
            setSubtitle(R.string.ForgotPinDialogDescription)
            setTopImage(R.drawable.ic_danger)
            // Both listeners use the same handler class with this fragment and are told apart only
            // by the integer passed first, 0 for the action and 1 for the first button.
            setOnAction(listener = ForgotPinActionHandler(0, this@ForgotPinFragment))
            showButtonFirst(R.string.ForgotPinDialogButton, listener = ForgotPinActionHandler(1, this@ForgotPinFragment))
        }
    }

    val viewModel: ForgotPinViewModel by viewModels()

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // update toolbar
        with(fragmentBinding.mtToolbar) {
            // The left button runs the activity's back handling, so cancelling leaves the screen
            // the same way a confirmed change does.
            setupToolbar(
                isCenterAlignedTitle = false,
                title = null, subtitle = null,
                buttonLeft = ToolbarButton.ImageButton2(
                    drawableId = R.drawable.ic_cancel_2,
                    label = StringResource.StringIdResource(R.string.HomeScreenFabCancelLabel),
                    listener = { hostActivity?.onBackPressed() }
                ),
                lifecycleScope = this@ForgotPinFragment.lifecycleScope
            )
        }

        // show dialog
        fragmentBinding.btnDeactivate.setOnClick(scope = this@ForgotPinFragment.lifecycleScope) { bottomSheet?.show() }
    }

    override fun observeViewModel() {
        val viewStateLiveData = viewModel
            .observeViewState<ForgotPinViewState>()

        // On a failed lookup the log lists the simple name of each registered data-flow key, one
        // per line, so the missing state type can be compared against them; the observation below
        // runs either way.
        if (viewStateLiveData == null) {
            viewModel.log(
                "ViewStateStream for type ${ForgotPinViewState::class.java.simpleName} not found\nRegistered: " +
                    viewModel.dataFlows.keys.mapNotNull { it.simpleName }.joinToString(separator = "\n")
            )
        } else {
            viewModel.log("ViewStateStream found for type ${ForgotPinViewState::class.java.simpleName}")
        }

        // observe view state
        viewStateLiveData.observeWithFragment(
            fragment = this@ForgotPinFragment,
            onObserver = {
                fragmentBinding.mtToolbar.setTitle(it.title)

                if (it.showDeactivateDialog) {
                    // Any emission with this flag set calls show, so the state can open the sheet
                    // without a button press.
                    bottomSheet?.show()
                }
                it.body.resolve(context)?.let { resolvedString ->
                    fragmentBinding.tvBody.setText(HtmlUtils.parseHtml(resolvedString))
                }
            },
            onEmissionSkipped = { viewModel.log(it) },
            includeNullItems = true,
        )

        // observe global state
        viewModel.renderDefaultEvents(
            lifecycleOwner = this@ForgotPinFragment,
        ) { event ->
            if (event is LoadingState.ChangesConfirmedEvent) {
                // The sheet is closed before leaving, and both steps are skipped silently when
                // their targets are null.
                bottomSheet?.close()
                hostActivity?.onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Exposed as a static Java field and left empty.
         */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
