/*
 * Moshi model reading the JSON key _error into a nullable string.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCertsError(
    @Json(name = "_error")
    val error: String?
)
