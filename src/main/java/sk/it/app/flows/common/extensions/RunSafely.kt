/*
 * Forwards to the pass overview runSafely, visible only inside this module.
 */
package sk.it.app.flows.common.extensions

internal fun <T> runSafely(action: () -> T): T? = app.flows.passv2.overview.runSafely(action)
