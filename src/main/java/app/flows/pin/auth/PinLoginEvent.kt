/*
 * Named login events; each is a singleton of a PinAuthEvent subtype.
 */
package app.flows.pin.auth

object PinLoginEvent {
    object ClearFlagEvent : PinAuthEvent.PermanentlyLocked()
    object FlagEvent : PinAuthEvent.GenericError()
    object PinRequiredEvent : PinAuthEvent.TemporaryLocked()
}
