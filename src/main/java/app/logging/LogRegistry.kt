package app.logging

object LogRegistry {

	/**
	 * Nothing is logged while this is null.
	 */
	@JvmStatic
	var handler: ErrorHandler? = null
}
