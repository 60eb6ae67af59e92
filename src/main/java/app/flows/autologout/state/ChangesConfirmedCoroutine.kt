/*
 * Posts the one-time LoadingState.ChangesConfirmedEvent from the auto-logout view model, either
 * directly or through the ChangesConfirmedCoroutine wrapper.
 */
package app.flows.autologout.state

import app.flows.passv2.overview.postOneTimeEvent
import app.ui.base.LoadingState
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel

suspend fun AutoLogoutViewModel.changesConfirmed() = postOneTimeEvent(LoadingState.ChangesConfirmedEvent)

class ChangesConfirmedCoroutine(private val viewModel: AutoLogoutViewModel, continuation: Any?) {
    suspend operator fun invoke() = viewModel.changesConfirmed()
}
