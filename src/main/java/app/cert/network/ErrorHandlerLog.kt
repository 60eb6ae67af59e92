package app.cert.network

import app.logging.ErrorHandler

/**
 * Logs a failure handed over as a supplier of the exception.
 */
internal fun ErrorHandler.log(exception: () -> Exception) = error(exception)
