// Stand-in for the Beagle debug drawer library (not on Maven Central): the drawer entries the app builds.
// Each holds its texts and the app's own action, which the stand-in runs when the entry is used.
package com.pandulapeter.beagle.modules

import com.pandulapeter.beagle.common.configuration.Text
import com.pandulapeter.beagle.common.contracts.BeagleListItemContract
import com.pandulapeter.beagle.common.contracts.module.Module
import java.util.UUID

/**
 * Entries only keep their arguments and draw nothing, unlike the library's. setCurrentValue and
 * select store the value and call the app's callback directly, and select passes null when no item
 * title matches.
 */
private fun newId() = UUID.randomUUID().toString()

class TextModule(
    val title: CharSequence,
    val type: Type = Type.NORMAL,
    val onClick: (() -> Unit)? = null,
    override val id: String = newId(),
) : Module<TextModule> {
    enum class Type { NORMAL, SECTION_HEADER, BUTTON }
}

class SwitchModule(
    val title: CharSequence,
    val isActive: Boolean = false,
    val onChange: (Boolean) -> Unit = {},
    override val id: String = newId(),
) : Module<SwitchModule> {
    var currentValue: Boolean = isActive
        private set

    fun setCurrentValue(value: Boolean) {
        currentValue = value
        onChange(value)
    }
}

class SingleSelectionListModule<T : BeagleListItemContract>(
    val title: CharSequence,
    val items: List<T>,
    val selected: String?,
    val onSelect: (T?) -> Unit = {},
    override val id: String = newId(),
) : Module<SingleSelectionListModule<T>> {
    var currentSelection: String? = selected
        private set

    fun select(itemTitle: String?) {
        currentSelection = itemTitle
        onSelect(items.firstOrNull { it.title.toString() == itemTitle })
    }
}

class HeaderModule(
    val title: CharSequence,
    val state: CharSequence? = null,
    val key: CharSequence? = null,
    override val id: String = newId(),
) : Module<HeaderModule>

class LogListModule(
    val title: Text? = null,
    val text: String? = null,
    override val id: String = newId(),
) : Module<LogListModule>

class NetworkLogListModule(override val id: String = newId()) : Module<NetworkLogListModule>

class DividerModule(override val id: String = newId()) : Module<DividerModule>

class KeylineOverlaySwitchModule(override val id: String = newId()) : Module<KeylineOverlaySwitchModule>

class AnimationDurationSwitchModule(override val id: String = newId()) : Module<AnimationDurationSwitchModule>

class ScreenCaptureToolboxModule(override val id: String = newId()) : Module<ScreenCaptureToolboxModule>

class DeviceInfoModule(override val id: String = newId()) : Module<DeviceInfoModule>

class AppInfoButtonModule(
    val type: TextModule.Type = TextModule.Type.BUTTON,
    override val id: String = newId(),
) : Module<AppInfoButtonModule>

class DeveloperOptionsButtonModule(
    val type: TextModule.Type = TextModule.Type.BUTTON,
    override val id: String = newId(),
) : Module<DeveloperOptionsButtonModule>

class BugReportButtonModule(override val id: String = newId()) : Module<BugReportButtonModule>
