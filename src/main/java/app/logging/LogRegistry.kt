/*
 * Holds the single log handler. Setting it also updates LogRouter, and every accessor property
 * returns that same handler.
 */
package app.logging

object LogRegistry {

	/**
	 * Nothing is logged while this is null.
	 */
	@JvmStatic
	var handler: ErrorHandler? = null
		set(value) {
			field = value
			LogRouter.handler = value
		}

	val logger: ErrorHandler?
		get() = handler

	val router: ErrorHandler?
		get() = handler

	val logRouter: ErrorHandler?
		get() = handler

	val errorHandler: ErrorHandler?
		get() = handler
}
