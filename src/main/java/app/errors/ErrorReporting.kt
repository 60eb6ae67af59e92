/*
 * Wraps the registered error handler, if there is one, in a reporter that forwards lazily built
 * throwables to it.
 */
package app.errors

import app.logging.ErrorHandler

object ErrorReporting {
    val handler: ThrowableReporter?
        get() = app.logging.LogRegistry.handler?.let { ThrowableReporter(it) }
}

class ThrowableReporter(private val handler: ErrorHandler) {
    fun report(throwable: () -> Throwable) = handler.error(throwable)
}
