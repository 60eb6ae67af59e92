package app.flows.pin.auth

import core.events.ActionMarker

/**
 * Sealed, so a when over these four outcomes can be exhaustive.
 */
sealed class PinAuthEvent : ActionMarker {

    /**
     * PIN check has been successfully completed
     */
    object Unlocked : PinAuthEvent()

    /**
     * User locked out
     */
    object LockedOut : PinAuthEvent()

    /**
     * User requested a PIN restore
     */
    object ForgotPin : PinAuthEvent()

    /**
     * User cancelled the PIN check
     */
    object Cancelled : PinAuthEvent()

    open class PinCleared : PinAuthEvent()

    object LockTimerFinished : PinCleared()

    open class TemporaryLocked : PinAuthEvent()

    open class PermanentlyLocked : PinAuthEvent()

    open class GenericError : PinAuthEvent()
}
