/*
 * Runs a PIN change as three steps: check the current PIN, enter a new one, then confirm it.
 * currentPinState picks the step in onPinEntered. Each step updates the view state and posts a
 * PinRegistrationEvent, except a confirmed store, which posts PinCreationEventObject. The result
 * of a successful check is kept in deviceId and is needed to store the new PIN. onInit starts the
 * flow at CURRENT_PIN through setInitState.
 */
package sk.it.app.flows.pin.change

import app.flows.passv2.overview.launchOnIo
import app.flows.pin.BasePinCreationViewState
import app.flows.pin.PinAuthEffects
import app.flows.pin.PinBaseViewModel
import app.flows.pin.PinBaseViewModel.PinStep
import app.flows.pin.PinCreationEvent
import app.flows.pin.PinValidationResult
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.greenpass.R
import sk.it.utils.StringResource

class PinChangeViewModel(
    internal val pinManager: PinAuthEffects,
) : PinBaseViewModel<BasePinCreationViewState>(BasePinCreationViewState()) {

    /**
     * Null until the current PIN checks out. A confirmation made while it is null fails and goes
     * back to SET_NEW_PIN.
     */
    private var deviceId: CharArray? = null

    override fun onSubmit() = onPinChanged()

    override fun onInit() = setInitState()

    /**
     * Only clears the error flag, and onSubmit leads here too.
     */
    override fun onPinChanged() {
        launchOnIo {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(showError = false)
            }
        }
    }

    override fun onPinEntered(pin: String) {
        when (currentPinState) {
            PinStep.CURRENT_PIN -> launchOnIo {
                // The check runs on the IO launcher, so the step advances only after it returns. A
                // failed check stays at CURRENT_PIN and shows the wrong-PIN message.
                val result = pinManager.verifyPin(pin, false)
                if (result is PinValidationResult.PinCheckSuccess) {
                    deviceId = result.result
                    currentPinState = PinStep.SET_NEW_PIN
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(titleText = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle), showError = false)
                    }
                } else {
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(errorMessage = StringResource.StringIdResource(R.string.PinLoginWrongPin), showError = true)
                    }
                }
                emitCustomEvent(PinCreationEvent.PinRegistrationEvent)
            }

            PinStep.SET_NEW_PIN -> {
                // Keeps the first entry and advances at once, so the next entry is compared
                // against it.
                this.pin = pin
                currentPinState = PinStep.SET_NEW_PIN_CONFIRM
                launchOnIo {
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(titleText = StringResource.StringIdResource(R.string.PinCreationSecondStepSubtitle))
                    }
                    emitCustomEvent(PinCreationEvent.PinRegistrationEvent)
                }
            }

            PinStep.SET_NEW_PIN_CONFIRM -> launchOnIo {
                val currentDeviceId = deviceId
                // For example, entering 1234 and then 1243 fails the equality test, shows the
                // must-be-same error and asks for the new PIN again. A false from storePin has the
                // same effect.
                if (this@PinChangeViewModel.pin == pin && currentDeviceId != null && pinManager.storePin(pin, currentDeviceId)) {
                    emitCustomEvent(PinCreationEvent.PinCreationEventObject)
                } else {
                    currentPinState = PinStep.SET_NEW_PIN
                    emitCustomViewState<BasePinCreationViewState> {
                        it.copy(
                            titleText = StringResource.StringIdResource(R.string.PinCreationFirstStepSubtitle),
                            errorMessage = StringResource.StringIdResource(R.string.PinErrorPinMustBeSame),
                            showError = true
                        )
                    }
                    emitCustomEvent(PinCreationEvent.PinRegistrationEvent)
                }
            }

            else -> {}
        }
    }

    override fun setInitState() {
        currentPinState = PinStep.CURRENT_PIN
        launchOnIo {
            emitCustomViewState<BasePinCreationViewState> {
                it.copy(titleText = StringResource.StringIdResource(R.string.PinLoginSubtitle))
            }
        }
    }
}
