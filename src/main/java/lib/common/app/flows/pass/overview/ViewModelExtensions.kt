/*
 * Forwards a view model's one-time loading events, scoped launches and guarded calls to the
 * app.flows.passv2.overview helpers under local names.
 */
package lib.common.app.flows.pass.overview

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.flows.passv2.overview.launchOnIo as launchJob
import app.flows.passv2.overview.postOneTimeEvent as postEvent

internal suspend fun ArchBaseViewModel<*>.postOneTimeEvent(event: LoadingState) = postEvent(event)

/**
 * Starts the block in the view model scope.
 */
internal fun ArchBaseViewModel<*>.launchInScope(job: suspend CoroutineScope.() -> Unit): Job = launchJob(job)

/**
 * Fully qualified because an unqualified call would resolve to this function itself.
 */
internal fun <T> runSafely(action: () -> T): T? = app.flows.passv2.overview.runSafely(action)
