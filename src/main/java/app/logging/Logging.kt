/*
 * Reads the logger from LogRegistry on each access, so it follows any change of handler.
 */
package app.logging

object Logging {
	val logger: ErrorHandler?
		get() = LogRegistry.logger
}
