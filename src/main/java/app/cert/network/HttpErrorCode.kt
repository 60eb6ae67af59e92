/*
 * Enumerates four client error statuses with their numeric HTTP codes.
 */
package app.cert.network

enum class HttpErrorCode(val httpStatusCode: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
}
