/*
 * Republishes SettingsViewState with a rebuilt settings list in which each toggle item's enabled
 * flag is inverted. The steps match the other emitters: find the SettingsViewState stream in
 * dataFlows, stop with a log line if the stream or its value is missing, copy the current state
 * with new settingsData, and set the copy on the main dispatcher.
 */
package app.flows.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.settings.SettingsViewModel
import androidx.lifecycle.MutableLiveData

class ToggleBiometricEmitter(
    private val viewModel: SettingsViewModel
) {
    suspend fun invokeSuspend() {

        // Find the registered stream whose type matches SettingsViewState
        val stream = viewModel.dataFlows.toList().firstOrNull {
            // A key matches when it equals SettingsViewState or is a supertype of it, and the
            // first match in map iteration order wins.
            it.first.java.isAssignableFrom(SettingsViewState::class.java) ||
                    it.first == SettingsViewState::class
        }?.second as? MutableLiveData<SettingsViewState>
        if (stream == null) {
            viewModel.log("ViewStateStream for type ${SettingsViewState::class.java.simpleName} not found\nRegistered: ${viewModel.dataFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
        } else {
            viewModel.log("ViewStateStream found for type ${SettingsViewState::class.java.simpleName}")
        }

        if (stream == null) {
            viewModel.log("Skipping emitted state, stream type not found:\n" +
                    "registered:${viewModel.dataFlows}\n" +
                    "${SettingsViewState::class.java}}")
            return
        }

        val previousState = stream.value
        // Without a current value there is nothing to copy, so the method returns without
        // emitting.
        if (previousState == null) {
            viewModel.log("Stream have no previous value for type ${SettingsViewState::class.java.simpleName}")
            return
        }

        // Flip the enabled flag of every toggle item
        val newState = previousState.copy(
            settingsData = SettingsViewModel
                .buildSettingsItems(viewModel)
                .map { setting ->
                    if (setting is SettingItem.SettingToggleItem)
                        // Only title, action and the inverted flag are passed to the new item, and
                        // non-toggle items are kept exactly as built.
                        SettingItem.SettingToggleItem(
                            title = setting.title,
                            action = setting.action,
                            initiallyEnabled = !setting.enabled
                        )
                    else setting
                }
        )
        viewModel.log("Previous state: $previousState \nNew state:$newState")

        // A LiveData value set directly must be assigned on the main thread, hence the dispatcher
        // switch before assigning and logging.
        withContext(Dispatchers.Main) {
            stream.value = newState
            viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """)
        }
    }
}
