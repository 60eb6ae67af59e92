/*
 * Each of the two classes pairs a toString writer with a parse reader, so a value written by one
 * side reads back as the same value.
 */
package sk.it.cert_core.api.server

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Moshi adapters for the certificate dates: ISO-8601 text both ways.
 */
class InstantAdapter {
    @ToJson
    fun toJson(value: Instant): String = value.toString()

    /**
     * Text that is not in ISO-8601 form makes parse throw a DateTimeParseException, which fails
     * the read.
     */
    @FromJson
    fun fromJson(value: String): Instant = Instant.parse(value)
}

class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String = value.toString()

    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value)
}
