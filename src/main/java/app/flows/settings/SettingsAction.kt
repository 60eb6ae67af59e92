/*
 * Identifies which settings row was used; SettingsActionHandler switches on it.
 */
package app.flows.settings

enum class SettingsAction {
    CHANGE_LANGUAGE,
    CHANGE_PIN,
    AUTO_LOGOUT,
    DEACTIVATE,
    BIOMETRIC_TOGGLED
}
