/*
 * Holds the auto-logout view state, starting from a default AutoLogoutViewState, and publicly
 * exposes the settings store, through which the fragment saves the chosen value, and the config
 * holder.
 */
package sk.it.app.flows.settings.autologout

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.config.remote.AppConfigHolder
import app.flows.autologout.state.AutoLogoutViewState
import app.trust.settings.TrustSettings

class AutoLogoutViewModel(
    persistentAppPreferences: TrustSettings,
    configProvider: AppConfigHolder
) :
    ArchBaseViewModel<AutoLogoutViewState>(AutoLogoutViewState(), false) {

    val preferences = persistentAppPreferences
    val configProvider = configProvider
}
