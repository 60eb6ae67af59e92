/*
 * Drives two-step PIN creation: the user enters a new PIN, then enters it again to confirm it. The
 * inherited currentPinState moves from SET_NEW_PIN to SET_NEW_PIN_CONFIRM, and setInitState,
 * reached through onInit, must run first to put it at SET_NEW_PIN. On a match, the PIN is set on
 * pinManager, ConfirmNewPinCoroutine runs, and DefaultNavigation is emitted on navigation. On a
 * mismatch, the state drops back to the first step and an error is shown. Every view-state change
 * and event is emitted from a launchSafely coroutine, not directly on the caller's thread.
 */
package sk.it.app.flows.pin.registration

import app.cert.storage.CertificateStorage
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinAuthEffects
import app.flows.pin.PinBaseViewModel
import app.flows.pin.PinBaseViewModel.PinStep
import app.flows.passv2.overview.launchSafely
import app.flows.passv2.overview.postOneTimeEvent
import app.flows.pin.PinCreationEvent
import app.flows.pin.registration.ConfirmNewPinCoroutine
import app.ui.base.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricPromptManager
import app.logging.LogRegistry
import app.trust.settings.TrustSettings
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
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
    internal val persistentAppPreferences: TrustSettings,
    internal val certificateStorage: CertificateStorage,
    internal val biometricInteractor: BiometricAuthenticator,
    internal val biometricPromptManager: BiometricPromptManager,
) :
    PinBaseViewModel<BasePinCreationViewState>(BasePinCreationViewState()) {
    internal var job: Job? = null
    internal val persistentPreferences: TrustSettings get() = persistentAppPreferences
    /**
     * This flow has no replay or buffer. An emission is lost if nothing is collecting at that
     * moment, and otherwise it suspends until every collector has taken it.
     */
    internal val navigation = MutableSharedFlow<Any>()

    /**
     * Submitting only clears the error flag through onPinChanged. PIN entries arrive through
     * onPinEntered instead.
     */
    override fun onSubmit() = onPinChanged()

    override fun onInit() = setInitState()

    internal suspend fun toggleLoading(isLoading: Boolean) = postOneTimeEvent(LoadingState.LoadingEvent(isLoading))

    internal fun handleEffects(effects: Any?) = Unit

    /**
     * This sets the PIN on the receiver first and then invokes ConfirmNewPinCoroutine. That
     * coroutine is built from this whole view model rather than from the PIN.
     */
    internal suspend fun PinAuthEffects.createPin(pinCode: String, fetchTasks: Boolean) {
        pin = pinCode
        ConfirmNewPinCoroutine(this@PinRegistrationViewModel)()
    }
    /**
     * This clears showError, so the mismatch error goes away as soon as the input changes.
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
            // In this step an entry is only logged. The state does not change, so further entries
            // keep landing here until something else resets currentPinState.
            PinStep.SET_NEW_PIN_CONFIRM_MISMATCH -> {
                if (Timber.treeCount() > 0) {
                    Timber.d("Invalid state $currentPinState")
                }
                LogRegistry.router?.log { "Invalid state $currentPinState" }
            }

            PinStep.SET_NEW_PIN_CONFIRM -> {
                // This compares against the first-step PIN that was saved in this.pin when the
                // state was SET_NEW_PIN.
                if (this.pin == pin) {
                    launchSafely {
                        toggleLoading(true)
                        // createPin suspends, so DefaultNavigation goes out only after
                        // ConfirmNewPinCoroutine has returned and a 25 ms pause has passed.
                        handleEffects(pinManager.createPin(pinCode = pin, fetchTasks = false))
                        delay(25)
                        navigation.emit(DefaultNavigation)
                    }
                } else {
                    // For example, entering 1234 and then 1243 returns the flow to SET_NEW_PIN
                    // with the first-step title and the PinCreationErrorSamePin message. The next
                    // entry, say 5678, then overwrites this.pin.
                    currentPinState = PinStep.SET_NEW_PIN
                    launchSafely {
                        emitCustomViewState<BasePinCreationViewState> {
                            it.copy(
                                titleText = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle),
                                errorMessage = StringResource.StringIdResource(
                                    R.string.PinCreationErrorSamePin
                                ),
                                showError = true
                            )
                        }
                        // The same PinRegistrationEvent follows both step changes, and it is
                        // emitted after the view-state update in each case.
                        emitCustomEvent(PinCreationEvent.PinRegistrationEvent)
                    }
                }
            }

            PinStep.SET_NEW_PIN -> {
                // This saves the first entry so the confirm step has something to compare against.
                this.pin = pin
                currentPinState = PinStep.SET_NEW_PIN_CONFIRM
                launchSafely {
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(
                            titleText = StringResource.StringIdResource(
                                R.string.pinConfirmed
                            )
                        )
                    }
                    emitCustomEvent(PinCreationEvent.PinRegistrationEvent)
                }
            }

            else -> {}
        }
    }

    /**
     * This resets the step without clearing this.pin. That is harmless, because the next entry in
     * SET_NEW_PIN overwrites it.
     */
    override fun setInitState() {
        currentPinState = PinStep.SET_NEW_PIN
        launchSafely {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(titleText = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle))
            }
        }
    }

}
