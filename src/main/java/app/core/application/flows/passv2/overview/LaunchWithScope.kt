/*
 * View-model extension that starts block through launchOnIo and returns its Job, adding nothing
 * else.
 */
package app.core.application.flows.passv2.overview

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.passv2.overview.launchOnIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun ArchBaseViewModel<*>.launchWithScope(block: suspend CoroutineScope.() -> Unit): Job = launchOnIo(block)
