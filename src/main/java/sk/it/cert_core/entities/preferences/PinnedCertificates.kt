package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Database ids of the certificates pinned to the dashboard.
 */
@JsonClass(generateAdapter = true)
data class PinnedCertificates(
    @Json(name = "ids")
    val ids: List<Int>
)
