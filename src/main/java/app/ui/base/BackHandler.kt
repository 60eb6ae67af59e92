/*
 * Declares a single back-handling call that returns a Boolean.
 */
package app.ui.base

interface BackHandler {
	fun handleBack(): Boolean
}
