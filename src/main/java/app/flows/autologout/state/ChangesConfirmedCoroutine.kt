package app.flows.autologout.state

import app.flows.passv2.overview.postOneTimeEvent
import arch.business.LoadingState
import sk.it.app.flows.settings.autologout.AutoLogoutViewModel

/**
 * Emits ChangesConfirmedEvent as a one time event from this view model.
 */
suspend fun AutoLogoutViewModel.changesConfirmed() = postOneTimeEvent(LoadingState.ChangesConfirmedEvent)
