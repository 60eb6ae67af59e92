package sk.it.app.flows.pin.registration

import app.cert.storage.CertificateStorage
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinAuthEffects
import app.flows.pin.PinBaseViewModel
import app.flows.pin.PinBaseViewModel.PinStep
import app.flows.passv2.overview.launchSafely
import app.biometric2.BiometricAuthenticator
import app.biometric2.BiometricPromptManager
import app.logging.LogRegistry
import app.trust.settings.TrustSettings
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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
    private val pinManager: PinAuthEffects,
    private val persistentAppPreferences: TrustSettings,
    private val certificateStorage: CertificateStorage,
    private val biometricInteractor: BiometricAuthenticator,
    private val biometricPromptManager: BiometricPromptManager,
) :
    PinBaseViewModel<BasePinCreationViewState>(BasePinCreationViewState()) {
    private var job: Job? = null
    /**
     * Any edit clears the error flag.
     */
    override fun onPinChanged() {
        launchSafely {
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
            PinStep.SET_NEW_PIN_CONFIRM_MISMATCH -> {
                // The Timber line is skipped when no tree is planted, and the router call is
                // skipped when the router is null.
                if (Timber.treeCount() > 0) {
                    Timber.d("Invalid state $currentPinState")
                }
                LogRegistry.handler?.debug { "Invalid state $currentPinState" }
            }

            PinStep.SET_NEW_PIN_CONFIRM -> {
                // The confirmation is compared with the PIN saved at the SET_NEW_PIN step.
                if (this.pin == pin) {
                    launchSafely {
                        toggleLoading(true)
                        handleEffects(pinManager.createPin(pinCode = pin, fetchTasks = false))
                        // Navigation is emitted only after the createPin effects have been
                        // handled.
                        delay(25)
                        navigation.emit(DefaultNavigation)
                    }
                } else {
                    // On a mismatch the flow returns to the first step, so the next entry replaces
                    // the saved PIN instead of being checked against it.
                    currentPinState = PinStep.SET_NEW_PIN
                    launchSafely {
                        emitCustomViewState<BasePinCreationViewState> {
                            it.copy(
                                errorMessage = StringResource.StringIdResourceWithParams(
                                    R.string.PinCreationErrorSamePin
                                )
                            )
                        }
                    }
                }
            }

            PinStep.SET_NEW_PIN -> {
                // The first entry is held here until it is confirmed.
                this.pin = pin
                currentPinState = PinStep.SET_NEW_PIN_CONFIRM
                launchSafely {
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(
                            errorMessage = StringResource.StringIdResourceWithParams(
                                R.string.pinConfirmed
                            )
                        )
                    }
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
        launchSafely {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(errorMessage = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle))
            }
        }
    }

}
