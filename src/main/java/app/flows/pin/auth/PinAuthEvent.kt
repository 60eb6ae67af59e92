package app.flows.pin.auth

import app.ui.base.ActionMarker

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

    object PinCleared : PinAuthEvent()

    object TemporaryLocked : PinAuthEvent()

    object PermanentlyLocked : PinAuthEvent()

    object GenericError : PinAuthEvent()
}
