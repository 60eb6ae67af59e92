/*
 * Shortcuts that start work on the view model's IO launcher. launchJob wraps a plain suspend
 * function so it can run as a scoped block.
 */
package app.flows.passv2.overview

import app.arch.viewmodel.emit.ArchBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun ArchBaseViewModel<*>.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launchOnIo(block)

internal fun launchJob(model: ArchBaseViewModel<*>, continuation: suspend () -> Unit): Job = model.launchOnIo { continuation() }
