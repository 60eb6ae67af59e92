/*
 * Moshi model holding one required string read from the JSON key cp.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubIds(
    @Json(name = "cp")
    val cp: String
)
