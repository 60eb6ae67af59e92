/*
 * Switches the app locale to the confirmed dialog item, then drives the view through a fixed order
 * of loading, state and event emissions.
 */
package app.language.confirm

import app.ui.language.DialogItem
import sk.it.arch_android.ext.vm.coroutines.emitOneTimeEvent
import app.ui.base.LoadingState
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel

/**
 * Applies the locale of the confirmed item and notifies the view about the change.
 */
internal class ChangesConfirmedCoroutine(
    private val dialogItem: DialogItem,
    private val viewModel: BaseChangeLanguageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.run {
            // The loading indicator brackets only the locale change and is turned off before the
            // view state is touched.
            emitOneTimeEvent(LoadingState.LoadingEvent(true))
            localeManager.setLocale(
                dialogItem.locale
            )
            emitOneTimeEvent(LoadingState.LoadingEvent(false))
            // Clears the restart flag on a copy of the current ChangeLanguageViewState and keeps
            // its other fields.
            emitCustomViewState<ChangeLanguageViewState> {
                it.copy(needRestartingView = false)
            }
            emitCustomEvent(ChangeLanguageEvent.Idle)
            emitCustomEvent(LoadingState.ChangesConfirmedEvent)
        }
    }
}
