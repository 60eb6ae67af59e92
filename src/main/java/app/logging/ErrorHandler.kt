package app.logging

/**
 * Receives log output; each call takes a lambda, so a message is built only where it is used.
 */
interface ErrorHandler {

	fun verbose(function: () -> String)

	fun debug(message: () -> String)

	fun error(throwable: () -> Throwable)

	fun wtf(function: () -> Throwable)
}
