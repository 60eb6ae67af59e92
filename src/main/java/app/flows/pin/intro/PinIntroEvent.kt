/*
 * One-time events of the PIN intro screen; PinSuccessEvent is its single case.
 */
package app.flows.pin.intro

import arch.android.business.events.ActionMarker

sealed class PinIntroEvent : ActionMarker {
    object PinSuccessEvent : PinIntroEvent()
}
