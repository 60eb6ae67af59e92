/*
 * Models the rows of the settings list. A button row has an optional subtitle and optional button
 * text, and a toggle row has an enabled state. Each row carries the SettingsAction it triggers.
 */
package app.flows.settings

import sk.it.utils.StringResource

sealed class SettingItem {
    data class SettingButtonItem(val title: StringResource,
                           val subTitle: StringResource?,
                           val buttonText: StringResource?,
                           val action: SettingsAction) : SettingItem()

    data class SettingToggleItem(
        val title: StringResource,
        val action: SettingsAction,
        val enabled: Boolean) : SettingItem() {
        constructor(title: StringResource, action: SettingsAction, initiallyEnabled: Boolean, unused: Unit = Unit) :
            this(title, action, initiallyEnabled)
    }
}
