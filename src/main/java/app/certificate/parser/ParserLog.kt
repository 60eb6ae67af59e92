/*
 * Gives ErrorHandler the short names w, e and v, forwarding to warn, error and verbose with the
 * same lazy lambda.
 */
package app.certificate.parser

import app.logging.ErrorHandler

internal fun ErrorHandler.w(message: () -> String) = warn(message)

internal fun ErrorHandler.e(throwable: () -> Throwable) = error(throwable)

internal fun ErrorHandler.v(message: () -> String) = verbose(message)
