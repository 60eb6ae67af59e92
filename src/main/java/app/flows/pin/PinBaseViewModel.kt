/*
 * Base view model for PIN screens. It keeps the entered pin text and the current PinStep. Its init
 * block registers a StreamHolder for PinCreationEvent in the shared event flows and then calls the
 * subclass hook onInit.
 */
package app.flows.pin

import app.di.BaseViewModel
import core.events.StreamHolder

abstract class PinBaseViewModel<VIEWSTATE : Any>(initialState: VIEWSTATE, sticky: Boolean = false) : BaseViewModel<VIEWSTATE>(initialState, sticky) {

    val oneTimeEvents get() = eventFlows
    var pin: String = ""
    /**
     * Reading this property before setCurrentPinState has been called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPinState: PinStep

    fun updatePin(value: String) {
        pin = value
    }

    /**
     * The JVM name is changed because the generated setter of currentPinState already has the
     * signature setCurrentPinState(PinStep) and would clash with this method.
     */
    @JvmName("updateCurrentPinState")
    fun setCurrentPinState(step: PinStep) {
        currentPinState = step
    }

    /**
     * This runs inside the base constructor, so onInit executes before any subclass property
     * initializers have run.
     */
    init {
        log("Registering one time event for type: ${PinCreationEvent::class.java.simpleName} in  ${this::class.java.simpleName}")
        // The stream is keyed by the event class, and a fresh holder replaces any holder already
        // stored under that key.
        oneTimeEvents[PinCreationEvent::class] = StreamHolder()
        onInit()
    }

    fun reset() {
        pin = ""
    }

    abstract fun onSubmit()
    abstract fun onPinEntered(pin: String)
    protected abstract fun onInit()
    open fun onPinChanged() {}
    open fun setInitState() {}

    /**
     * These are aliases that name PinStep values by registration phase.
     */
    object PinCreationMode {
        val PinRegistration = PinStep.CURRENT_PIN
        val PinRegistrationUnlock = PinStep.SET_NEW_PIN
        val PinRegistrationRepeat = PinStep.SET_NEW_PIN_CONFIRM
    }

    enum class PinStep {
        CURRENT_PIN,
        SET_NEW_PIN,
        SET_NEW_PIN_CONFIRM_MISMATCH,
        SET_NEW_PIN_CONFIRM
    }
}
