package sk.it.app.flows.pin.registration

import app.cert.storage.CertificateStorage
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinAuthEffects
import app.flows.pin.PinCreationEvent
import app.flows.pin.PinBaseViewModel
import app.flows.pin.PinBaseViewModel.PinStep
import app.flows.pin.registration.ConfirmNewPinCoroutine
import app.flows.pin.registration.ConfirmPinMismatchCoroutine
import app.flows.pin.registration.SetNewPinCoroutine
import app.flows.passv2.overview.launchOnIo
import app.biometric2.BiometricAuthenticator
import app.biometric2.BiometricPromptManager
import app.logging.LogRegistry
import app.trust.settings.TrustSettings
import javax.inject.Inject
import kotlinx.coroutines.Job
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.greenpass.R
import sk.it.utils.StringResource
import timber.log.Timber

/**
 * ViewModel for PIN creation flow. Handles logic for entering and confirming a new PIN.
 *
 * @property pinManager PIN authentication effects manager.
 */

class PinRegistrationViewModel @Inject constructor(
    internal val pinManager: PinAuthEffects,
    internal val persistentPreferences: TrustSettings,
    internal val certificateStorage: CertificateStorage,
    internal val biometricInteractor: BiometricAuthenticator,
    internal val biometricPromptManager: BiometricPromptManager,
) :
    PinBaseViewModel<BasePinCreationViewState>(BasePinCreationViewState()) {
    internal var job: Job? = null
    /**
     * Any edit clears the error flag.
     */
    override fun onPinChanged() {
        launchOnIo {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(showError = false)
            }
        }
    }

    /**
     * Handles PIN entry logic for new PIN creation and confirmation.
     *
     * @param pin PIN entered by user.
     */
    override fun onPinEntered(pin: String) {
        when (currentPinState) {
            // An entry in this state is only logged; no PIN is saved or compared.
            PinStep.CURRENT_PIN -> {
                // The Timber line is skipped when no tree is planted, and the router call is
                // skipped when the router is null.
                if (Timber.treeCount > 0) {
                    Timber.d("Invalid state $currentPinState")
                }
                LogRegistry.handler?.debug { "Invalid state $currentPinState" }
            }

            PinStep.SET_NEW_PIN_CONFIRM -> {
                // The confirmation is compared with the PIN saved at the SET_NEW_PIN step.
                if (this.pin == pin) {
                    launchOnIo {
                        ConfirmNewPinCoroutine(this@PinRegistrationViewModel)()
                    }
                } else {
                    // On a mismatch the flow returns to the first step, so the next entry replaces
                    // the saved PIN instead of being checked against it.
                    currentPinState = PinStep.SET_NEW_PIN
                    launchOnIo {
                        ConfirmPinMismatchCoroutine(this@PinRegistrationViewModel)()
                        emitCustomEvent(PinCreationEvent.ClearPin)
                    }
                }
            }

            PinStep.SET_NEW_PIN -> {
                // The first entry is held here until it is confirmed.
                this.pin = pin
                currentPinState = PinStep.SET_NEW_PIN_CONFIRM
                launchOnIo {
                    SetNewPinCoroutine(this@PinRegistrationViewModel)()
                }
            }

            else -> {}
        }
    }

    /**
     * Restarts the flow at the first step with its subtitle.
     */
    override fun setInitState() {
        currentPinState = PinStep.SET_NEW_PIN
        launchOnIo {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(titleText = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle))
            }
        }
    }

}
