package app.core.common.service.error

import app.error.BiometricErrorInfo

/**
 * Turns a failure into the texts an error dialog shows; null means nothing is shown.
 */
interface ErrorHandler {

    fun handle(throwable: Throwable): BiometricErrorInfo?
}
