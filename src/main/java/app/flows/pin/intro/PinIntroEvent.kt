package app.flows.pin.intro

import app.ui.base.ActionMarker

sealed class PinIntroEvent : ActionMarker {
    /**
     * Emitted by LanguageChangeCoroutine once the user has chosen a language.
     */
    object PinSuccessEvent : PinIntroEvent()
}
