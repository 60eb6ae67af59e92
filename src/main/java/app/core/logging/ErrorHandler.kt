package app.core.logging

import app.core.base.util.errors.ThrowableEvent

/**
 * Takes failures the screens catch and report.
 */
interface ErrorHandler {
    fun report(event: ThrowableEvent)
}
