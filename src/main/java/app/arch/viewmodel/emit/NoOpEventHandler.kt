/*
 * A LoadingState handler that ignores every event, for places where a handler is required.
 */
package app.arch.viewmodel.emit

import app.arch.viewmodel.LoadingState

object NoOpEventHandler :  (LoadingState) -> Unit {
    override fun invoke(event: LoadingState) { /* no-op */
    }
}
