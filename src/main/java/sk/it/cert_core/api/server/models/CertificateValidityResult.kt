/*
 * Server response holding a required _status and an optional _error field.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificateValidityResult(
    @Json(name = "_error")
    val error: String?,
    @Json(name = "_status")
    val status: String
)
