package app.logging

import app.core.base.util.errors.ThrowableEvent

/**
 * Receives log output; each call takes a lambda, so a message is built only where it is used.
 */
interface ErrorHandler : app.core.logging.ErrorHandler {

	fun verbose(function: () -> String)

	fun debug(message: () -> String)

	fun error(throwable: () -> Throwable)

	fun wtf(function: () -> Throwable)

	fun log(message: () -> String) = debug(message)

	fun info(message: () -> String) = debug(message)

	fun warn(message: () -> String) = debug(message)

	fun report(message: () -> String) = debug(message)

	fun reportThrowable(throwable: () -> Throwable) = error(throwable)

	fun reportError(throwable: () -> Throwable) = error(throwable)

	fun exception(throwable: () -> Throwable) = error(throwable)

	override fun report(event: ThrowableEvent) = error(event)
}
