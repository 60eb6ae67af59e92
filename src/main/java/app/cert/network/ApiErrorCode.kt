/*
 * Enumerates four client error statuses, each with its numeric HTTP code.
 */
package app.cert.network

enum class ApiErrorCode(val httpStatusCode: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
}
