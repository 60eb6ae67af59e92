package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One signing certificate of the trust list: its key id and the DER certificate in Base64.
 */
@JsonClass(generateAdapter = true)
data class TrustListItems(
    @Json(name = "kid")
    val kid: String,
    @Json(name = "country")
    val country: String?,
    @Json(name = "certificate")
    val certificate: String
)
