/*
 * Click listener bound to one settings row: on each click it maps its SettingsAction onto work in
 * the fragment's view model. Three actions emit an event through emitOnIo, deactivate launches the
 * deactivation-request coroutine, and the biometric toggle launches two coroutines.
 */
package app.flows.settings

import android.view.View
import app.flows.passv2.overview.launchInViewModel
import sk.it.app.flows.settings.SettingsFragment
import sk.it.arch_android_business.services.biometric.isEnabled

class SettingsActionHandler(private val fragment: SettingsFragment, private val action: SettingsAction) : (View) -> Unit {
    constructor(hostFragment: SettingsFragment, action: SettingsAction, unused: Unit = Unit) : this(fragment = hostFragment, action = action)

    override fun invoke(view: View) {
        fragment.viewModel.apply {
            when (action) {
                SettingsAction.CHANGE_LANGUAGE -> emitOnIo(SettingsEvent.ChangeLanguageEvent)
                SettingsAction.CHANGE_PIN -> emitOnIo(SettingsEvent.ChangePinEvent)
                SettingsAction.AUTO_LOGOUT -> emitOnIo(SettingsEvent.AutoLogoutEvent)
                SettingsAction.DEACTIVATE -> launchInViewModel { actionClickedCoroutine() }
                SettingsAction.BIOMETRIC_TOGGLED -> {
                    launchInViewModel { toggleBiometricEmitter() }
                    // isEnabled is read synchronously on the click, so the branch follows the
                    // biometric state at that moment. toggleBiometricEmitter is launched in both
                    // branches.
                    if (biometricInteractor.isEnabled()) {
                        launchInViewModel { toggleBiometricSettingEmitter() }
                    } else {
                        launchInViewModel { toggleBiometricSettingCoroutine() }
                    }
                }
            }
        }
    }
}
