/*
 * The stored set of AppError values, written to and read from JSON under the key ignoredErrors.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sk.it.cert_core.entities.AppError

@JsonClass(generateAdapter = true)
public data class IgnoredAppErrors(
    @Json(name = "ignoredErrors")
    @JvmField
    val ignoredErrors: List<AppError>
)
