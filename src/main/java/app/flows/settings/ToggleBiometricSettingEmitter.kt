/*
 * Runs biometric authentication through the view model's biometricInteractor, then republishes
 * SettingsViewState with a settings list rebuilt by SettingsViewModel.buildSettingsItems. Unlike
 * the toggle emitter, it alters no item itself, so the new list is exactly what buildSettingsItems
 * returns once authenticate has returned. A missing stream or absent current value stops it after
 * logging.
 */
package app.flows.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import sk.it.app.flows.settings.SettingsViewModel
import sk.it.arch_android_business.services.biometric.authenticate
import androidx.lifecycle.MutableLiveData

class ToggleBiometricSettingEmitter(
    private val viewModel: SettingsViewModel
) {
    suspend fun invokeSuspend() {

        // Authentication finishes before the stream is looked up, and if it throws, nothing is
        // emitted.
        viewModel.biometricInteractor.authenticate()

        // Find the registered stream whose type matches SettingsViewState
        val stream = viewModel.dataFlows.toList().firstOrNull {
            // A key matches when it is SettingsViewState or a supertype of it, and the first match
            // in map iteration order is used.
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
        // No current state means nothing to copy, so no value is emitted.
        if (previousState == null) {
            viewModel.log("Stream have no previous value for type ${SettingsViewState::class.java.simpleName}")
            return
        }

        val newState = previousState.copy(
            settingsData = SettingsViewModel.buildSettingsItems(viewModel)
        )
        viewModel.log("Previous state: $previousState \nNew state:$newState")

        // The LiveData value is assigned on the main thread, as direct setting requires.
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
