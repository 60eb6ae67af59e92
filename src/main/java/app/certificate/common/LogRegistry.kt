/*
 * Holds a single ErrorHandler, built when this object is first used.
 */
package app.certificate.common

object LogRegistry {

    @JvmField
    val handler: ErrorHandler? = ErrorHandler()
}
