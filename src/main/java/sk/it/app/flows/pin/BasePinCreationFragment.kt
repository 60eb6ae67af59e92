/*
 * Each key from the pin pad first goes to the view model's onSubmit and then to the progress view.
 * When the progress view reports a PIN with a validity flag, valid PINs reach the view model's
 * onPinEntered. The view model's state sets the title and, on error, vibrates and shows the
 * message. Its events clear the PIN, call the subclass's success hook or run navigation commands
 * on the host activity. validationForm is lateinit and first assigned in onFragmentViewCreated, so
 * the pin callback must not fire before that.
 */
package sk.it.app.flows.pin

import android.os.Bundle
import android.view.View
import app.arch.ArchEvent
import app.common.navigateWith
import app.common.viewBinding
import app.flows.passv2.overview.observeWith
import app.flows.passv2.overview.observeWithFragment
import app.flows.passv2.overview.renderDefaultEvents
import app.flows.pin.appConfig
import app.flows.pin.pinSettings
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinBaseViewModel
import app.flows.pin.PinBaseViewModel.PinCreationMode
import app.flows.pin.PinCreationEvent
import app.flows.pin.PinFormFactory
import app.haptic.Haptics
import app.ui.skinned.bindScope
import app.ui.skinned.setup
import app.validation.createForm
import app.validation.form.Form
import app.validation.form.ValidationCallbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sk.it.app.databinding.FragmentPinRegistrationBinding
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.greenpass.R

/**
 * Base fragment for PIN creation screens. Binds the toolbar and the pin pad, validates the entered PIN and
 * renders the state and events of [viewModel].
 */
@AndroidEntryPoint
abstract class BasePinCreationFragment : Hilt_BasePinCreationFragment<FragmentPinRegistrationBinding>() {
    
    /**
     * Declared for subclasses; the code here reaches the view model through viewModel, not by
     * calling this method.
     */
    abstract fun getViewModel(): PinBaseViewModel<BasePinCreationViewState>
    
    override val layoutRes: Int
        get() = R.layout.fragment_pin_registration
    
    override val fragmentBinding: FragmentPinRegistrationBinding by viewBinding(FragmentPinRegistrationBinding::bind)
    
    @Inject
    lateinit var pinUiHelper: PinFormFactory
    
    @Inject
    lateinit var vibrationManager: Haptics
    
    /**
     * Always true. isSystemBarsLight reads this value, not backAllowed, so a subclass overriding
     * backAllowed does not change the system bar style.
     */
    val allowsBack = true

    open val backAllowed = allowsBack
    
    lateinit var validationForm: Form
    
    override fun isSystemBarsLight(): Boolean {
        return allowsBack
    }
    
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches the PIN field to the form under the tag PIN_TAG through the injected factory;
        // the callback adapter vibrates the device.
        validationForm = createForm {
            pinUiHelper.attach(this, "PIN_TAG")
            listener = ValidationCallbackAdapter { vibrationManager.vibrate() }
        }
        
        // Back goes through the host activity; when the fragment has no host activity, the tap
        // does nothing.
        fragmentBinding.toolbar.setup(
                onClickBack = { hostActivity?.onBackPressed() },
                scope = lifecycleScope
        )
        
        //configure pin pad actions
        fragmentBinding.pinpadprogress.bindPinPad(
                showLabels = true,
                pinLength = configHolder.appConfig.pinSettings.value.pinLength,
                scope = lifecycleScope,
        ) { pin, valid ->
            // only unlocking an existing PIN needs the form validation before submitting
            val validationRequired = when (viewModel.currentPinState) {
                PinCreationMode.PinRegistration -> false
                PinCreationMode.PinRegistrationUnlock -> true
                PinCreationMode.PinRegistrationRepeat -> false
                else -> false
            }
            // Example: in unlock mode, a PIN the pad marks valid is still dropped when
            // collectResult(false) reports the form invalid. In the other modes the pad's flag
            // alone decides.
            if (validationRequired) {
                // Both branches require valid, so a PIN the pad marks invalid never reaches
                // onPinEntered.
                if (validationForm.collectResult(false).isValid && valid) {
                    viewModel.onPinEntered(pin)
                }
            } else if (valid) {
                viewModel.onPinEntered(pin)
            }
        }
        // onSubmit runs before the progress view handles the pressed key, so the view model sees
        // every press ahead of the PIN display.
        fragmentBinding.pinpad.bindScope(
                scope = lifecycleScope,
                onButton = {
                    viewModel.onSubmit()
                    fragmentBinding.pinpadprogress.onPinButton(it)
                })
    }
    
    /**
     * Final, so subclasses cannot replace these observers; they customise behaviour through
     * onPinCreationEventObject and navigateToSuccess.
     */
    final override fun initViews() {
        // The title is set on every state. Error text and vibration happen only when showError is
        // true, so a later state without an error leaves earlier error text in place.
        viewModel.observeWithFragment<BasePinCreationViewState>(this,
                                                                singleEvent = true) { state ->
            fragmentBinding.pinpadprogress.setTitleText(state.titleText)
            if (state.showError) {
                val errorString = state.errorMessage
                vibrationManager.vibrate()
                fragmentBinding.pinpadprogress.setErrorText(errorString)
            }
        }
        // ClearPin empties the entered digits, PinCreationEventObject goes to the overridable
        // hook, and any other event type is ignored.
        viewModel.observeWith<PinCreationEvent>(this, singleEvent = false) {
            when (it) {
                is PinCreationEvent.ClearPin -> fragmentBinding.pinpadprogress.clearPin()
                is PinCreationEvent.PinCreationEventObject -> onPinCreationEventObject()
                else -> {}
            }
        }
        // Only Navigate events act here; a null command or a missing host activity skips
        // navigation without error.
        viewModel.renderDefaultEvents(this) { event ->
            if (event is ArchEvent.Navigate) {
                hostActivity?.let { activity ->
                    event.command?.navigateWith(activity)
                }
            }
        }
    }
    
    fun hasBaseToolbar(): Boolean {
        return false
    }
    
    /**
     * Called when the view model emits [PinCreationEvent.PinCreationEventObject].
     */
    open fun onPinCreationEventObject() = navigateToSuccess()

    /**
     * Reached through the default onPinCreationEventObject; each subclass decides where a
     * completed PIN flow leads.
     */
    abstract fun navigateToSuccess()
    
}
