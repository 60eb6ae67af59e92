/*
 * Every invoke returns the same stored Throwable and never throws it.
 */
package sk.it.app.flows.pin.change

class ThrowableProvider(private val throwable: Throwable) : Function0<Throwable> {
    override fun invoke() =
        throwable
}
