package app.flows.autologout.state

import app.ui.base.LoadingState
import sk.it.arch_android.ext.vm.coroutines.emitOneTimeEvent
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel

/**
 * Emits ChangesConfirmedEvent as a one time event from this view model.
 */
suspend fun AutoLogoutViewModel.changesConfirmed() = emitOneTimeEvent(LoadingState.ChangesConfirmedEvent)

class ChangesConfirmedCoroutine(private val viewModel: AutoLogoutViewModel, continuation: Any?) {
    suspend operator fun invoke() = viewModel.changesConfirmed()
}
