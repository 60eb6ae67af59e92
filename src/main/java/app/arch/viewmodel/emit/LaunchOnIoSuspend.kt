/*
 * Wraps a receiver-style suspend block as a suspend function that takes the scope explicitly.
 */
package app.arch.viewmodel.emit

import kotlinx.coroutines.CoroutineScope

class LaunchOnIoSuspend(
    private val block: suspend CoroutineScope.() -> Unit,
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scope.block()
}
