/*
 * Passes a value on only when at least windowDuration milliseconds have passed since the last
 * value passed. For example, with 500, values at 1000, 1200 and 1600 ms let 1000 and 1600 through.
 */
package app.shared.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmissionTime >= windowDuration) {
            lastEmissionTime = currentTime
            emit(value)
        }
    }
}
