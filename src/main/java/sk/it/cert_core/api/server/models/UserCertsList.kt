package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi models of a list whose _items may be null, and of items that each need an id and an active
 * flag.
 */
@JsonClass(generateAdapter = true)
data class UserCertsList(
    @Json(name = "_items")
    val items: List<UserCertsItem>?
)

@JsonClass(generateAdapter = true)
data class UserCertsItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "active")
    val active: Boolean
)
