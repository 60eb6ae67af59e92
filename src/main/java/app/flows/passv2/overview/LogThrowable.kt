package app.flows.passv2.overview

/**
 * Reports a render error followed by this throwable.
 */
internal fun Throwable.logThrowable() = log()
