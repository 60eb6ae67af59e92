/*
 * Holds the settings items and an optional biometric result, both empty by default.
 */
package app.flows.settings

import app.biometric2.BiometricResult

data class SettingsViewState(
    val settingsData: List<SettingItem> = emptyList(),
    val biometricResult: BiometricResult? = null
)
