package sk.it.cert_core.api.server

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Objects
import org.threeten.bp.OffsetDateTime as i
import org.threeten.bp.format.DateTimeFormatter as c

/**
 * Moshi adapter converting i values to strings and back, with one shared formatter for both
 * directions.
 */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: i): String {
        // checks that the formatter is not null
        Objects.requireNonNull(formatter, "formatter")
        return formatter.format(value)
    }

    @FromJson
    fun fromJson(value: String): i {
        // checks that the formatter is not null
        Objects.requireNonNull(formatter, "formatter")
        return formatter.parse(value, i.FROM)
    }

    companion object {
        private val formatter = c.ISO_OFFSET_DATE_TIME
    }
}
