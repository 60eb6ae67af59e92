package sk.it.app.flows.passv2.overview

/**
 * Runs the action; an exception is logged and reported, and null is returned.
 */
fun <T> runSafely(action: () -> T): T? = app.flows.passv2.overview.runSafely(action)
