/*
 * Adapts a suspend block with a CoroutineScope receiver into a plain suspend function that takes
 * the scope as an argument.
 */
package app.arch.viewmodel.emit

import kotlinx.coroutines.CoroutineScope

class LaunchOnMainSuspend(
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.block()
    }
}
