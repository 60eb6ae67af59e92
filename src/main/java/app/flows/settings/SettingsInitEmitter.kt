/*
 * Rebuilds the settings list and republishes it on the LiveData registered for SettingsViewState
 * in the view model's dataFlows. The stream is looked up by type, and its current value is copied
 * with fresh settingsData from SettingsViewModel.buildSettingsItems. The copy is then set on the
 * main dispatcher, while a missing stream or missing value ends the call with only a log line.
 */
package app.flows.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.settings.SettingsViewModel
import androidx.lifecycle.MutableLiveData

class SettingsInitEmitter(
    private val viewModel: SettingsViewModel
) {
    /**
     * Takes a second argument that is ignored and delegates to the primary constructor.
     */
    constructor(viewModel: SettingsViewModel, continuation: Any?) : this(viewModel)

    suspend fun invokeSuspend() {
        // Find the registered stream whose type matches SettingsViewState
        val stream = viewModel.dataFlows.toList().firstOrNull {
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
        // A stream that never received a value is left untouched, because copy needs an existing
        // state whose other fields it keeps.
        if (previousState == null) {
            viewModel.log("Stream have no previous value for type ${SettingsViewState::class.java.simpleName}")
            return
        }

        val newState = previousState.copy(
            settingsData = SettingsViewModel.buildSettingsItems(viewModel)
        )
        viewModel.log("Previous state: $previousState \nNew state:$newState")

        // MutableLiveData.value may only be set on the main thread, so the assignment and the
        // observer log both run there.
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
