/*
 * Function wrapper that returns the same stored exception on every call.
 */
package app.security.device

class ExceptionHolder(private val exception: Exception) : () -> Exception {
    override fun invoke(): Exception {
        return exception
    }
}
