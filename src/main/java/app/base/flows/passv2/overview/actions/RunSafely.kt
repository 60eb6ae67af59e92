package app.base.flows.passv2.overview.actions

/**
 * Runs this action through runSafely: an exception is logged and reported, and null is returned.
 */
fun <T> (() -> T).runSafely(): T? = app.flows.passv2.overview.runSafely(this)
