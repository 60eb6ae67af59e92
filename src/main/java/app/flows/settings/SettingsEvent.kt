/*
 * A closed set of singleton events that the settings code emits as custom events or through
 * emitOnIo. Because the class is sealed, a when over these events can be exhaustive.
 */
package app.flows.settings

import app.ui.base.ActionMarker

sealed class SettingsEvent : ActionMarker {
    object ChangeLanguageEvent : SettingsEvent()
    object ChangePinEvent : SettingsEvent()
    object AutoLogoutEvent : SettingsEvent()
    object BiometricToggledEvent : SettingsEvent()
    object BiometricToggleEvent : SettingsEvent()
    object DeactivationRequestedEvent : SettingsEvent()
    object DeactivatedEvent : SettingsEvent()
}
