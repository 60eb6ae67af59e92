package app.cert.ui

import app.flows.passv2.overview.runSafely

/**
 * Wraps the provided [action] into another lambda that runs it through [runSafely].
 */
class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Being a () -> Unit itself, it can stand in for the raw action.
     */
    override fun invoke() { runSafely(action) }
}
