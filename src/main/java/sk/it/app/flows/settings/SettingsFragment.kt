/*
 * Shows the settings screen as a RecyclerView whose rows come from SettingsViewModel state and
 * sends the model's one-shot events to navigation or to a deactivation confirmation sheet. Loading
 * is started by running SettingsInitEmitter through collectWith. Each new SettingsViewState
 * replaces the adapter items, and the two inner delegates bind button rows and toggle rows. Taps
 * on rows are wrapped in SettingsActionHandler, while a confirmed deactivation comes back as a
 * fragment result that starts DeactivateCoroutine.
 */
package sk.it.app.flows.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import sk.it.app.databinding.FragmentSettingsBinding
import sk.it.app.databinding.ItemSettingsBinding
import sk.it.app.databinding.ItemSettingsToggleBinding
import app.biometric2.BiometricResult
import app.flows.settings.ActionSettingsToAuth
import app.flows.settings.ActionSettingsToStart
import app.flows.settings.DeactivateCoroutine
import app.flows.settings.PinDeactivationLauncher
import app.flows.settings.SettingItem
import app.flows.settings.SettingsAction
import app.flows.settings.SettingsActionHandler
import app.flows.settings.SettingsEvent
import app.flows.settings.SettingsInitEmitter
import app.flows.settings.SettingsViewState
import sk.it.app.flows.common.extensions.collectWith
import sk.it.app.flows.pin.auth.AuthType
import sk.it.arch_android_business.auth.state.AuthStateResult
import sk.it.arch_android_business.design_pattern.navigation.TransitionType
import sk.it.cert_core.base.BaseActivity
import sk.it.greenpass.R
import sk.it.utils.StringResource
import sk.it.utils.showWarningDialog
import sk.it.utils.viewBinding
import sk.elnenex.arch_android_ui_xml.components.decoration.SpacingItemDecoration
import sk.elnenex.arch_android_ui_xml.components.skinned.SpacingConfig
import sk.elnenex.arch_android_ui_xml.components.skinned.setupToolbar
import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import app.ui.base.ViewBindingDelegateAdapter
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.InsetsHandling
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.InsetsMode
import sk.elnenex.arch_android_ui_xml.helpers.goneIf
import sk.elnenex.arch_android_ui_xml.helpers.hideView
import sk.elnenex.arch_android_ui_xml.helpers.setDebounced
import sk.elnenex.arch_android_ui_xml.helpers.showView
import sk.elnenex.arch_android_ui_xml.setItems

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    val viewModel: SettingsViewModel by viewModels()
    override val fragmentBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Assigned only in onFragmentViewCreated, and read by the view-state observer, so a state
     * delivered before that assignment would throw UninitializedPropertyAccessException.
     */
    lateinit var recyclerAdapter: ResultItemAdapter

    override fun shouldShowBottomBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun getVBinding(): FragmentSettingsBinding = fragmentBinding

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // SettingsInitEmitter is also run in onResume, so the list is rebuilt whenever the
        // fragment comes back to the foreground, such as after the PIN or biometric screens it
        // opens.
        collectWith(viewModel, SettingsInitEmitter(viewModel, null))

        fragmentBinding.toolbar.setupToolbar(
            false,
            onNavigationClick = { hostActivity?.onBackPressed() },
            scope = lifecycleScope,
            title = StringResource.StringIdResource(R.string.SideMenuItemSettings)
        )

        fragmentBinding.rvSettings.apply {

            // These are factories rather than instances, so the adapter creates the delegates
            // itself. Each delegate handles one SettingItem subclass, given by the class passed to
            // its constructor.
            val itemDelegates: Array<() -> ViewBindingDelegateAdapter<*, *>> = arrayOf(
                { SettingsItemDelegate() },
                { SettingsToggleDelegate() }
            )
            recyclerAdapter = ResultItemAdapter(itemDelegates = itemDelegates)
            layoutManager = LinearLayoutManager(context)

            // The cast relies on the LinearLayoutManager assigned just above, so that assignment
            // has to stay before this decoration.
            addItemDecoration(
                SpacingItemDecoration(
                    context = context,
                    orientation = (layoutManager as LinearLayoutManager).orientation,
                    spacing = SpacingConfig.Spacing.DefaultSpacing.DEFAULT
                )
            )
            adapter = recyclerAdapter
        }

        // Bundle.getBoolean returns false when the key is absent, so only a result that explicitly
        // carries true starts deactivation. Any other result on this key is ignored.
        setFragmentResultListener("DEACTIVATE_RESULT_LISTENER") { _, bundle ->
            if (bundle.getBoolean("DEACTIVATE_RESULT")) {
                collectWith(viewModel, DeactivateCoroutine(viewModel, null))
            }
        }
    }

    override fun observeViewModel() {
        observeViewState<SettingsViewState>(
            viewModel,
            onNext = { state ->
                recyclerAdapter.setItems(state.settingsData)

                when(state.biometricResult){
                    is BiometricResult.AuthStateAttempt -> {
                        showWarningDialog(state.biometricResult.errorInfo, hostActivity)
                    }
                    else -> Unit
                }
        })

        observeEvents<SettingsEvent>(viewModel, onNext = { event ->
            when (event) {
                SettingsEvent.ChangeLanguageEvent -> navigate(
                    ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeLanguageFragment)
                )
                SettingsEvent.ChangePinEvent -> navigate(
                    ActionOnlyNavDirections(R.id.action_settingsFragment_to_PinChangeFragment)
                )
                // BiometricToggledEvent and BiometricToggleEvent lead to the same auth screen with
                // the same type and title.
                SettingsEvent.BiometricToggledEvent -> navigate(
                    ActionSettingsToAuth(
                        AuthType.ENABLE_BIOMETRICS,
                        StringResource.StringIdResource(R.string.AuthorizationRegistrationBiometricTitle)
                    )
                )
                SettingsEvent.BiometricToggleEvent -> navigate(
                    ActionSettingsToAuth(
                        AuthType.ENABLE_BIOMETRICS,
                        StringResource.StringIdResource(R.string.AuthorizationRegistrationBiometricTitle)
                    )
                )
                // Uses a top-level transition rather than the default push.
                SettingsEvent.DeactivatedEvent -> navigate(
                    ActionSettingsToStart(false), TransitionType.TopLevelTransition, null, false
                )
                // Deactivation is not started here. It first asks for confirmation, and
                // PinDeactivationLauncher runs only when the user taps the sheet's button.
                SettingsEvent.DeactivationRequestedEvent -> {
                    (hostActivity as? BaseActivity)?.let {
                        val dialog = ButtonsBottomSheetDialog(
                            R.layout.bottom_sheet_actions_dialog,
                            it,
                            InsetsHandling.ApplyToView(
                                R.id.skit_cl_bottom_sheet_dialog_parent,
                                mode = InsetsMode.PADDING
                            ),
                            mainActionType = ButtonType.NEGATIVE,
                        )
                        dialog.setTitle(R.string.DeactivatePopupTitle)
                        dialog.setSubtitle(R.string.DeactivatePopupDescription)
                        dialog.setTopImage(R.drawable.ill_warning)
                        dialog.showButtonFirst(
                            R.string.DeactivatePopupButton,
                            onClickAction = PinDeactivationLauncher(this)
                        )
                        dialog.show()
                    }
                }

                SettingsEvent.AutoLogoutEvent -> navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_autoLogoutSettingsFragment))
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the data is requested again even right
        // after view creation.
        collectWith(viewModel, SettingsInitEmitter(viewModel, null))
    }

    /**
     * Every row click goes through this method, so debouncing and SettingsActionHandler apply the
     * same way to all rows. The debounce is tied to lifecycleScope.
     */
    private fun setDebouncedClick(view: View, action: SettingsAction) {
        view.setDebounced(
            lifecycleScope,
            onSingleClick = SettingsActionHandler(
                hostFragment = this,
                action = action,
            )
        )
    }

    /**
     * Binds SettingButtonItem rows. A row shows either a labelled text button or a navigate arrow,
     * depending on whether buttonText is set.
     */
    inner class SettingsItemDelegate :
        ViewBindingDelegateAdapter<ItemSettingsBinding, SettingItem.SettingButtonItem>(
            vBindingInflater = { ItemSettingsBinding.inflate(layoutInflater, it, false) },
            SettingItem.SettingButtonItem::class.java
        ) {

        override fun bindItem(position: Int, item: SettingItem.SettingButtonItem) {
            with(currentBinding()) {
                title.text = item.title.resolve(context)
                subtitle.text = item.subTitle?.resolve(context)

                // Hides the subtitle view when there is no text, so a null subTitle leaves no
                // empty gap.
                subtitle.goneIf(item.subTitle == null)

                // With buttonText, only the text button reacts to taps. The root listener is
                // cleared and made non-clickable because a recycled view may still carry the root
                // listener set by an earlier binding of an arrow-style row.
                if (item.buttonText != null) {
                    textButton.showView()
                    navigateButton.hideView()
                    textButton.text = item.buttonText.resolve(context)
                    setDebouncedClick(textButton, item.action)
                    root.setOnClickListener(null)
                    root.isClickable = false
                } else {
                    // Without buttonText, the whole row is the tap target. The hidden text button
                    // may keep an older listener, but it cannot be tapped while hidden.
                    navigateButton.showView()
                    textButton.hideView()
                    setDebouncedClick(root, item.action)
                }
            }
        }
    }

    /**
     * Binds SettingToggleItem rows to a switch whose checked state always comes from the item.
     */
    inner class SettingsToggleDelegate :
        ViewBindingDelegateAdapter<ItemSettingsToggleBinding, SettingItem.SettingToggleItem>(
            vBindingInflater = { ItemSettingsToggleBinding.inflate(layoutInflater, it, false) },
            SettingItem.SettingToggleItem::class.java
        ) {
        override fun bindItem(position: Int, item: SettingItem.SettingToggleItem) {
            with(currentBinding()) {
                title.text = item.title.resolve(context)
                // The checked state is set from the model on every bind, so the switch reflects
                // state rather than keeping a local change. A tap only runs the action, and the
                // visible value follows the next emitted state.
                swSwitchButton.isChecked = item.enabled
                setDebouncedClick(swSwitchButton, item.action)
            }
        }
    }
}
