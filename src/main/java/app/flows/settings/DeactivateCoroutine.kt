/*
 * Performs deactivation: it turns auto-authentication off, runs a partial app clean, then emits
 * the deactivated event. DeactivateCoroutine only forwards to it.
 */
package app.flows.settings

import sk.it.app.flows.settings.SettingsViewModel
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent

suspend fun SettingsViewModel.deactivateCoroutine() {
    autoAuthenticationManager.state().set(false)
    appCleaner.cleanAll(isFullClean = false)
    emitCustomEvent(SettingsEvent.DeactivatedEvent)
}

class DeactivateCoroutine(private val viewModel: SettingsViewModel, continuation: Any?) {
    suspend fun invokeSuspend() = viewModel.deactivateCoroutine()
}
