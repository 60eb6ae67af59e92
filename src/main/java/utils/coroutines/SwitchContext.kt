/*
 * Runs the block on Dispatchers.Main and returns its result, exactly as withMainContext does.
 */
package utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> switchContext(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
