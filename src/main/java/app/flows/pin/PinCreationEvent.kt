package app.flows.pin

import app.ui.base.ActionMarker

/**
 * Sealed, so the stream registered under PinCreationEvent::class carries only these two objects.
 */
sealed class PinCreationEvent : ActionMarker {
    object PinCreationEventObject : PinCreationEvent()
    object ClearPin : PinCreationEvent()
}
