/*
 * Runs the block on the main dispatcher and returns its result, like withMainContext.
 */
package dispatch.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> onActive(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
