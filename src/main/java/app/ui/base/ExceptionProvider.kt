/*
 * Wraps one fixed exception as a function that returns it on each call.
 */
package app.ui.base

class ExceptionProvider(val exception: Exception) : () -> Exception {

	override fun invoke(): Exception = exception
}
