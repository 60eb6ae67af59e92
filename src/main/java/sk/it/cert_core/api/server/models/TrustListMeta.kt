/*
 * Moshi model of a count and an update string, each nullable.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustListMeta(
    @Json(name = "total")
    val total: Int?,
    @Json(name = "updated")
    val updated: String?
)
