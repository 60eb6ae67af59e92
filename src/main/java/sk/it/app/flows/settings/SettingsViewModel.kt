/*
 * Supplies the settings screen with its list of rows and a way to emit one-time events. In init it
 * registers a OneTimeEventLiveData under the SettingsEvent class key, before emitOnIo can send
 * anything. The rows are rebuilt on every call from the current language and biometric state, so
 * each call reflects the state at that moment. Callers can get the list either from the instance
 * or through the companion.
 */
package sk.it.app.flows.settings

import app.di.BaseViewModel
import app.flows.settings.SettingItem
import app.flows.settings.SettingsAction
import app.flows.settings.SettingsEvent
import app.flows.settings.SettingsViewState
import app.flows.settings.eventStreams
import sk.it.arch_android_business.services.biometric.isAvailable
import sk.it.arch_android_business.services.biometric.isEnabled
import app.cleanup.AppCleaner
import sk.it.app.data.auth.AutoAuthManager
import sk.it.app.flows.common.util.launchOnIo
import sk.it.arch_android_business.design_pattern.OneTimeEventLiveData
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.services.biometric.BiometricAuthenticator
import sk.it.arch_android_business.services.locale.LocaleManager
import sk.it.greenpass.R
import sk.it.utils.StringResource.StringIdResource
import sk.it.utils.StringResource.StringValueResource

class SettingsViewModel  (
    private val localeManager: LocaleManager,
    val appCleaner: AppCleaner,
    val biometricInteractor: BiometricAuthenticator,
    val autoAuthenticationManager: AutoAuthManager
) : BaseViewModel<SettingsViewState>(SettingsViewState(), true) {

    init {
        // Registers the stream that carries one-time settings events
        log("Registering one time event for type: ${SettingsEvent::class.java.simpleName} in  ${SettingsViewModel::class.java.simpleName}")
        // Assigning under the SettingsEvent class key means each new view model sets its own
        // stream for that key.
        eventStreams[SettingsEvent::class] = OneTimeEventLiveData<SettingsEvent>()
    }

    /**
     * The list order is the display order. The language row shows the current language's display
     * name as its subtitle. listOfNotNull removes the biometrics row when no biometrics are
     * available. For example, on a device without biometrics the result has four rows: language,
     * PIN, auto logout and deactivation. The biometrics toggle starts checked only when biometrics
     * are both enabled and available.
     */
    fun buildSettingsItems(): List<SettingItem> = listOfNotNull(
        SettingItem.SettingButtonItem(
            StringIdResource(R.string.SettingsLanguageChangeItemTitle),
            StringValueResource(localeManager.displayName(localeManager.currentLanguage())),
            null,
            SettingsAction.CHANGE_LANGUAGE
        ),
        SettingItem.SettingButtonItem(
            StringIdResource(R.string.SettingsChangePinItemTitle),
            StringIdResource(R.string.SettingsChangePinItemSubTitle),
            null,
            SettingsAction.CHANGE_PIN
        ),
        SettingItem.SettingButtonItem(
            StringIdResource(R.string.GP_SlideMenuSettingsAulogout),
            null,
            null,
            SettingsAction.AUTO_LOGOUT
        ),
        if (biometricInteractor.isAvailable()) SettingItem.SettingToggleItem(
            StringIdResource(R.string.SettingsBiometricsItemTitle),
            SettingsAction.BIOMETRIC_TOGGLED,
            biometricInteractor.isEnabled() && biometricInteractor.isAvailable()
        ) else null,
        SettingItem.SettingButtonItem(
            StringIdResource(R.string.SettingsDeactivationItemTitle),
            StringIdResource(R.string.SettingsDeactivationItemSubTitle),
            StringIdResource(R.string.SettingsDeactivationItemButton),
            SettingsAction.DEACTIVATE
        ),
    )

    /**
     * Returns at once. The event is emitted later, from a coroutine on the IO dispatcher.
     */
    fun emitOnIo(event: SettingsEvent) {
        launchOnIo {
            emitCustomEvent(event)
        }
    }


    companion object {
        /**
         * Delegates to the instance method, so both calls build the same list from the same view
         * model state.
         */
        fun buildSettingsItems(viewModel: SettingsViewModel): List<SettingItem> = viewModel.buildSettingsItems()
    }
}
