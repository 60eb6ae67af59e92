/*
 * Wraps a throwable as a () -> Throwable that returns the same instance on every call.
 */
package app.arch.viewmodel.emit

class ThrowableSupplier(
    val throwable: Throwable
) :  () -> Throwable {
    override fun invoke(): Throwable = throwable
}
