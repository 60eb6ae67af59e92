/*
 * Asks the settings view model to emit a deactivation-requested custom event; nothing is
 * deactivated here.
 */
package app.flows.settings

import sk.it.app.flows.settings.SettingsViewModel
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent

suspend fun SettingsViewModel.actionClickedCoroutine() =
    emitCustomEvent(SettingsEvent.DeactivationRequestedEvent)
