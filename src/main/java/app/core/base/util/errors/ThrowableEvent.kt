package app.core.base.util.errors

/**
 * A failure handed to the error handler; reading it gives the throwable.
 */
class ThrowableEvent(private val throwable: Throwable) : () -> Throwable {
    override fun invoke(): Throwable = throwable
}
