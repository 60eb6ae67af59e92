package app.flows.pin

import app.di.BaseViewModel
import app.ui.base.StreamHolder

abstract class PinBaseViewModel<VIEWSTATE : Any>(initialState: VIEWSTATE, sticky: Boolean = false) : BaseViewModel<VIEWSTATE>(initialState, sticky) {

    var pin: String = ""
    lateinit var currentPinState: PinStep

    init {
        log("Registering one time event for type: ${PinCreationEvent::class.java.simpleName} in  ${this::class.java.simpleName}")
        // Registered before onInit runs, so events sent from onInit already have a stream.
        eventFlows[PinCreationEvent::class] = StreamHolder()
        // Runs inside the base constructor, before subclass property initializers.
        setInitState()
    }

    fun reset() {
        // Clears only the PIN; currentPinState is left as it is.
        pin = ""
    }

    abstract fun onPinChanged()
    abstract fun onPinEntered(pin: String)
    abstract fun setInitState()

    enum class PinStep {
        CURRENT_PIN,
        SET_NEW_PIN,
        SET_NEW_PIN_CONFIRM
    }
}
