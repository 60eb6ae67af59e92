package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on the main thread, where stream values may be set.
 */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
