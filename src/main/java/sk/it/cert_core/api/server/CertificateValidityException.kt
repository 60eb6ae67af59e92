/*
 * An IOException that carries an HTTP status code and the parsed error body, which may be null.
 */
package sk.it.cert_core.api.server

import sk.it.cert_core.api.server.models.CertificateValidityResult
import java.io.IOException

class CertificateValidityException(
    val httpErrorCode: Int,
    val errorResponse: CertificateValidityResult?
) :
    IOException() {

    override val message: String
        get() {
            return "Http error code: $httpErrorCode, Error response: $errorResponse\n" + super.message
        }

    /**
     * Only the error text feeds the hash, so a null body and a null error both hash to the empty
     * string's hash times 31.
     */
    override fun hashCode(): Int {
        return errorResponse?.error.orEmpty().hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality looks at error and status only and ignores httpErrorCode, so equal instances
        // have the same error and therefore the same hash.
        return errorResponse?.error == (other as CertificateValidityException).errorResponse?.error &&
                errorResponse?.status == other.errorResponse?.status
    }
}
