/*
 * Trust list response: items default to an empty list, _status is required, and _error and _meta
 * may be null.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkitTrustList(
    @Json(name = "_items")
    val items: List<TrustListItems> = emptyList(),
    @Json(name = "_status")
    val _status: String,
    @Json(name = "_error")
    val _error: String?,
    @Json(name = "_meta")
    val _meta: TrustListMeta?
)
