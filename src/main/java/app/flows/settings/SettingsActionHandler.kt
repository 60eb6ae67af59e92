package app.flows.settings

import android.view.View
import kotlinx.coroutines.launch
import sk.it.app.flows.settings.SettingsFragment

/**
 * The action is fixed at construction; the clicked View is ignored.
 */
class SettingsActionHandler(private val fragment: SettingsFragment, private val action: SettingsAction) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.apply {
            when (action) {
                SettingsAction.CHANGE_LANGUAGE -> emitOnIo(SettingsEvent.ChangeLanguageEvent)
                SettingsAction.CHANGE_PIN -> emitOnIo(SettingsEvent.ChangePinEvent)
                SettingsAction.AUTO_LOGOUT -> emitOnIo(SettingsEvent.AutoLogoutEvent)
                // Only emits DeactivationRequestedEvent; no state is cleared here.
                SettingsAction.DEACTIVATE -> scope.launch { actionClickedCoroutine() }
                SettingsAction.BIOMETRIC_TOGGLED -> {
                    scope.launch { ToggleBiometricEmitter(this@apply).invokeSuspend() }
                    // The branch is chosen from isEnabled at click time, independently of the
                    // coroutine launched just above.
                    if (biometricInteractor.isSupported()) {
                        scope.launch { ToggleBiometricSettingEmitter(this@apply).invokeSuspend() }
                    } else {
                        scope.launch { toggleBiometricSettingEvent() }
                    }
                }
            }
        }
    }
}
