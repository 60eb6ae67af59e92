/*
 * Runs a PIN-pad screen that authenticates the user for the auth type passed in the navigation
 * arguments: Login, Change, Deactivation or Activation. When the view is created, it gives the
 * view model the auth type and wires up the toolbar, the PIN progress indicator, the keypad, an
 * optional biometric key and a forgot-password link. initViews renders the view state (title,
 * error with vibration, lock overlay, back-button visibility and biometric key visibility) and
 * turns view-model events into bottom-sheet dialogs. A biometric AuthStateCode in the view state
 * and a ResultState from default event rendering both lead to handleFlowCompletion, which acts
 * according to the auth type. For Change, the "DEACTIVATE_RESULT_LISTENER" fragment result is sent
 * as false on back press and as true on completion.
 */
package sk.it.app.flows.pin.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shared.app.arch.base.BackHandler
import shared.app.arch.base.BaseActivity
import app.ui.base.LoadingState
import app.biometric2.BiometricResult
import app.haptic.Haptics
import shared.app.main.flows.common.extensions.launchInScope
import shared.app.main.flows.common.extensions.observeEvents
import shared.app.main.flows.common.extensions.observeViewState
import shared.app.main.flows.common.extensions.renderDefaultEvents
import app.flows.pin.auth.AuthFragmentArgs
import app.flows.pin.auth.AuthViewState
import app.flows.pin.auth.PinAuthEvent
import shared.app.utils.viewBinding
import shared.ui.components.helpers.dialog.BottomSheetDialogConfig
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import shared.ui.components.helpers.dialog.InsetsMode
import shared.ui.components.helpers.onClickDebounced
import shared.ui.components.helpers.setVisible
import sk.it.app.databinding.FragmentAuthBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.greenpass.R
import app.flows.pin.settings
import sk.it.utils.StringResource
import sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog.ButtonType

@AndroidEntryPoint
class AuthFragment : Hilt_AuthFragment<FragmentAuthBinding>(), BackHandler {
    val handlesBackPress: Boolean = true

    override val fragmentBinding: FragmentAuthBinding by viewBinding(FragmentAuthBinding::bind)

    val viewModel: PinLoginViewModel by viewModels()

        val navArgs: AuthFragmentArgs by navArgs()

        @Inject
        lateinit var vibrationManager: Haptics

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // The auth type is set first, so it is already in the view model when setInitState
            // runs in the view model's scope.
            setAuthTypeContext(navArgs.authType)
            launchInScope { setInitState() }
        }
       with(fragmentBinding){
           toolbar.apply {
               setup(
                   backClickListener = { baseActivity?.onBackPressed() },
                   coordinatorLayout = disposables
               )
               navArgs.title?.let { setTitle(it) }
           }
           // The listener gets the entered PIN and a validity flag, and only PINs flagged valid
           // are sent to checkPin.
           pinpadprogress.bindPinPad(
               showBiometricButton = true,
               appConfig.settings.pinPad.current.value,
               coordinatorLayout = disposables,
               pinListener = { pin, valid ->
                   if (valid) {
                       viewModel.checkPin(pin)
                   }
               }
           )
           // Each key press notifies the view model through setPinChanged before the button
           // reaches the progress indicator, which collects the digits.
           pinpad.bindScope(disposables) { button ->
               viewModel.launchInScope {
                   setPinChanged()
               }
               pinpadprogress.onPinButton(button)
           }
           // The biometric key is added only for flows that use biometrics. Whether it shows is
           // decided later by isBiometricAvailable in initViews.
           if (navArgs.authType.isFlowUsingBiometrics()) {
               pinpad.addIconButton(
                   iconRes = R.drawable.ic_biometric,
                   coordinatorLayout = disposables,
                   keyName = StringResource.StringIdResource(R.string.LoginBiometricTitle)
               ) { viewModel.startBiometrics() }
           }

           tvForgotPassword.onClickDebounced(disposables) {
               // singleTop prevents stacking a second forgot-password screen when the link is
               // tapped again.
               navigate(
                   ActionOnlyNavDirections(R.id.action_pinLoginFragment_to_ForgotFragment),
                   BaseActivity.Transition.SiblingTransition,
                   singleTop = true
               )
           }

       }



    }
    override fun initViews() {
        viewModel.observeViewState(
            this, { state: AuthViewState ->
                state.titleText?.let {
                    fragmentBinding.pinpadprogress.setTitleText(it)
                }
                // Every state emitted with showError vibrates, clears the entered PIN and shows
                // the message, so a repeated emission repeats all three.
                if (state.showError) {
                    val errorMessage = state.errorMessage
                    vibrationManager.vibrate()
                    fragmentBinding.pinpadprogress.clearPin()
                    fragmentBinding.pinpadprogress.apply {
                        setErrorText(errorMessage)
                    }
                }
                // A null lockScreenData leaves the overlay as it was. The description text changes
                // only when errorText resolves to a non-null value, while visibility always
                // follows show.
                state.lockScreenData?.let {
                    val show = it.show
                    it.errorText?.resolve(context)?.let {
                        fragmentBinding.tvLockDescription.text = it
                    }
                    fragmentBinding.groupLock.setVisible(show)
                }
                /**
                 * Handle back button here because it depends also on data from viewState
                 */
                when (navArgs.authType) {
                    AuthType.Login -> {
                        fragmentBinding.toolbar.setBackVisible(false)
                    }
                    // Back is visible only while no lock overlay is shown. For example,
                    // lockScreenData with show = true hides it.
                    AuthType.Change -> {
                        fragmentBinding.toolbar.setBackVisible(
                            state.lockScreenData == null || !state.lockScreenData.show
                        )
                    }
                    AuthType.Deactivation -> {
                        fragmentBinding.toolbar.setBackVisible(true)
                    }
                    AuthType.Activation -> {
                        fragmentBinding.toolbar.setBackVisible(false)
                    }
                    else -> {}
                }

                // This runs on every state emission, so the key hides again whenever biometrics
                // stop being available.
                fragmentBinding.pinpad.setKeyIconVisible(state.isBiometricAvailable)

                // A biometric AuthStateCode result completes the flow straight from the view
                // state, without waiting for a loading-state result.
                if (state.biometricResult != null && state.biometricResult is BiometricResult.AuthStateCode) {
                     handleFlowCompletion()
                }
            }
        )
        // The lock and error events all show the same dialog form and differ only in title and
        // body strings. PinCleared only resets the entered PIN.
        viewModel.observeEvents(
            this, { event: PinAuthEvent ->
                when (event) {
                    is PinAuthEvent.PinCleared -> fragmentBinding.pinpadprogress.clearPin()
                    is PinAuthEvent.TemporaryLocked-> {
                        showLockedDialog(
                            R.string.BiometricTemporaryLockedErrorTitle,
                            R.string.BiometricTemporaryLockedErrorBody,
                            R.drawable.ic_lock
                        )
                    }
                    is PinAuthEvent.PermanentlyLocked  -> {

                        showLockedDialog(
                            R.string.BiometricPermanentlyLockedErrorTitle,
                            R.string.BiometricPermanentlyLockedErrorBody,
                            R.drawable.ic_lock
                        )
                    }
                    is PinAuthEvent.GenericError -> {
                        showLockedDialog( R.string.BiometricGenericErrorTitle,
                            R.string.BiometricGenericErrorBody,
                            R.drawable.ic_lock)
                    }
                    else -> {}
                }
            })

        // A ResultState loading state also completes the flow, so completion can come from the PIN
        // path as well as the biometric path.
        viewModel.renderDefaultEvents(this) { loadingState ->
            if (loadingState is LoadingState.ResultState) {
                handleFlowCompletion()
            }
        }

    }

    /**
     * Returns true only for Activation. For Change, the parent listener is first told
     * DEACTIVATE_RESULT = false, the opposite of what handleFlowCompletion sends.
     */
    override fun onBackPressed(): Boolean {
        return when (navArgs.authType) {
            AuthType.Login -> false
            AuthType.Change-> {
                setFragmentResult("DEACTIVATE_RESULT_LISTENER", bundleOf("DEACTIVATE_RESULT" to false))
                false
            }
            AuthType.Deactivation -> false
            AuthType.Activation -> true
            else -> false
        }
    }


    override val layoutRes: Int
        get() = R.layout.fragment_auth
    override fun hasBottomInsets(): Boolean = false


    /**
     * Login replaces the screen with the dashboard using a top-level transition. Change posts
     * DEACTIVATE_RESULT = true before navigating up, so the listener receives the result.
     * Deactivation leaves through the activity's back press. Activation navigates up.
     */
    fun handleFlowCompletion() {
        // update last user's interaction
        activity?.onUserInteraction()
        when (navArgs.authType) {
            AuthType.Login -> {
                navigate(
                    ActionOnlyNavDirections(R.id.action_pinLoginFragment_to_dashboardFragment),
                    BaseActivity.Transition.TopLevelTransition,
                    null,
                    false
                )
            }

            AuthType.Change -> {
                setFragmentResult("DEACTIVATE_RESULT_LISTENER", bundleOf("DEACTIVATE_RESULT" to true))
                baseActivity?.navController?.navigateUp()
            }

            AuthType.Deactivation -> {
                baseActivity?.onBackPressed()
            }

            AuthType.Activation -> {
                baseActivity?.navController?.navigateUp()
            }
            else -> {}
        }
    }
    /**
     * Each call builds and shows a new bottom sheet with one positive button, using the given
     * title, body and top-image resource ids.
     */
    fun showLockedDialog(textTitle: Int, textContent: Int, icon: Int) {
        val bottomFragment = ButtonsBottomSheetDialog(
            R.layout.bottom_sheet_actions_dialog,
            activity = requireActivity(),
            BottomSheetDialogConfig.BottomSheetDialogParams(
                R.id.skit_cl_bottom_sheet_dialog_parent,
                insetsMode = InsetsMode.PADDING
            ),
            buttonType = ButtonType.POSITIVE
        )
        bottomFragment.apply {
            setTitle(textTitle)
            setSubtitle(textContent)
            setTopImage(icon)
        }
        bottomFragment.show()
    }

    override fun onDestroy() {
        // The biometric job is cancelled before super.onDestroy so it does not keep running for a
        // destroyed fragment.
        viewModel.cancelBiometricsJob()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // On every pause, the view model's onResume is called with loadingstate set to false.
        viewModel.onResume(loadingstate = false)

    }


}
