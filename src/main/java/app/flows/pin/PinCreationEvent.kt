/*
 * Events emitted during PIN creation and consumed through the view model's one-time event stream.
 */
package app.flows.pin

import core.events.ActionMarker

sealed class PinCreationEvent : ActionMarker {
    object PinCreationEventObject : PinCreationEvent()
    object PinCreationEventObjectTwo : PinCreationEvent()
    /**
     * ClearPin is open, so PinRegistrationEvent is also a ClearPin, and a type check for ClearPin
     * matches it as well.
     */
    open class ClearPin : PinCreationEvent()
    object PinRegistrationEvent : ClearPin()
}
