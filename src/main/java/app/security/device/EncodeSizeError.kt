/*
 * Lazily builds an error message stating the failing byte array's size.
 */
package app.security.device

class EncodeSizeError(private val bytes: ByteArray) : () -> String {
    override fun invoke() : String {
        return "Failed to encode byte array with size ${bytes.size}"
    }
}
