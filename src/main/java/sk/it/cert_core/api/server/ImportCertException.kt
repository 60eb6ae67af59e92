/*
 * An IOException that carries an HTTP status code and the parsed error body, which may be null.
 */
package sk.it.cert_core.api.server

import sk.it.cert_core.api.server.models.UserCertsError
import java.io.IOException

class ImportCertException(
    val httpErrorCode: Int,
    val errorResponse: UserCertsError?
) :
    IOException() {

    override val message: String
        get() {
            return "Http error code: $httpErrorCode, Error response: $errorResponse\n" + super.message
        }

    /**
     * A missing body or error hashes like the empty string.
     */
    override fun hashCode(): Int {
        return errorResponse?.error.orEmpty().hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality compares only the error text, so two instances with different HTTP codes but
        // the same error are equal.
        return errorResponse?.error == (other as ImportCertException).errorResponse?.error
    }
}
