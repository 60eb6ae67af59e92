package sk.it.cert_core.api.server

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import m1.a.e.b.b0.c.h3
import m1.b.a.i
import m1.b.a.t.c

/**
 * Moshi adapter converting i values to strings and back, with one shared formatter for both
 * directions.
 */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: i): String {
        // checks that the formatter is not null
        h3.S2(formatter, "formatter")
        return formatter.b(value)
    }

    @FromJson
    fun fromJson(value: String): i {
        // checks that the formatter is not null
        h3.S2(formatter, "formatter")
        return formatter.c(value, i.q)
    }

    companion object {
        private val formatter = c.k_2
    }
}
