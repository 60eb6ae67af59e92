/*
 * Suspend shortcuts for the settings biometric toggles and app cleanup. The emitter versions build
 * a new emitter for this view model on each call.
 */
package app.flows.settings

import app.cleanup.AppCleaner
import sk.it.app.flows.settings.SettingsViewModel

suspend fun SettingsViewModel.toggleBiometricEmitter() = ToggleBiometricEmitter(this).invokeSuspend()

suspend fun SettingsViewModel.toggleBiometricSettingEmitter() = ToggleBiometricSettingEmitter(this).invokeSuspend()

suspend fun SettingsViewModel.toggleBiometricSettingCoroutine() = toggleBiometricSettingEvent()

/**
 * isFullClean is passed as the cleaner's force argument.
 */
suspend fun AppCleaner.cleanAll(isFullClean: Boolean) = cleanAll(force = isFullClean)

val SettingsViewModel.eventStreams get() = eventFlows
