/*
 * Gives this package short names for two helpers of the pass overview flow; each one only forwards
 * its argument.
 */
package app.core.feature.flows.common.ext

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.flows.passv2.overview.launchOnIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal fun <T> runSafely(action: () -> T): T? = app.flows.passv2.overview.runSafely(action)

internal fun ArchBaseViewModel<*>.runSuspendCatching(block: suspend CoroutineScope.() -> Unit): Job = launchOnIo(block)
