package app.flows.settings

import sk.it.utils.StringResource

/**
 * Each list row is either a button row with optional subtitle and button text, or a toggle row.
 */
sealed class SettingsListItem {
    data class SettingItem(val title: StringResource,
                           val subTitle: StringResource?,
                           val buttonText: StringResource?,
                           val action: SettingsAction) : SettingsListItem()

    data class SettingToggleItem(
        val title: StringResource,
        val action: SettingsAction,
        val enabled: Boolean) : SettingsListItem()
}
