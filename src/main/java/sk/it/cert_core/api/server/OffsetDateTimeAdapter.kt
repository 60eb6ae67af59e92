package sk.it.cert_core.api.server

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Objects
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Moshi adapter converting OffsetDateTime values to strings and back, with one shared formatter for both
 * directions.
 */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String {
        // checks that the formatter is not null
        Objects.requireNonNull(formatter, "formatter")
        return formatter.format(value)
    }

    @FromJson
    fun fromJson(value: String): OffsetDateTime {
        // checks that the formatter is not null
        Objects.requireNonNull(formatter, "formatter")
        return formatter.parse(value, OffsetDateTime.FROM)
    }

    companion object {
        private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
