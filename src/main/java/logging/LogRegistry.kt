/*
 * Adapts the registered app error handler to accept a lazily built, possibly null throwable.
 */
package logging

import app.logging.ErrorHandler

object LogRegistry {
    val errorHandler: NullableThrowableHandler?
        get() = app.logging.LogRegistry.handler?.let { NullableThrowableHandler(it) }
}

class NullableThrowableHandler(private val handler: ErrorHandler) {
    fun handle(throwable: () -> Throwable?) {
        // Null results never reach the handler.
        throwable()?.let { error -> handler.error { error } }
    }
}
