/*
 * Switches to the main dispatcher to run the block, then returns its result to the suspended
 * caller.
 */
package app.arch.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> runOnContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
