package app.certificate.common

/**
 * Passes messages and failures on to the handler set in [app.logging.LogRegistry]; nothing is
 * logged while that handler is null.
 */
class ErrorHandler internal constructor() {

    fun handle(message: () -> String) {
        app.logging.LogRegistry.handler?.warn(message)
    }

    fun handleException(throwable: () -> Throwable) {
        app.logging.LogRegistry.handler?.error(throwable)
    }
}
