/*
 * Wraps an exception as a function that returns it, for the log router.
 */
package app.cert.network

internal class ExceptionSupplier(val exception: Exception) :
    () -> Exception {
    override fun invoke() = exception
}
