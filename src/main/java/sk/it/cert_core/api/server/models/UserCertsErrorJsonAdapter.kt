/*
 * Reads and writes UserCertsError by hand with Moshi's streaming API. Reading keeps only the
 * _error field and skips every other key. Writing always emits the _error name, followed by
 * whatever the string adapter writes for the value.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCertsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<UserCertsError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_error")
    private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): UserCertsError {
        // Stays null when the object has no _error key, so an empty object gives
        // UserCertsError(null).
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for any other key. For
            // example, {"_error":"x","n":1} sets error to "x" and skips n. A repeated _error key
            // keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> error = errorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserCertsError(error = error)
    }

    override fun toJson(writer: JsonWriter, value: UserCertsError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_error")
        errorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCertsError)"
}
