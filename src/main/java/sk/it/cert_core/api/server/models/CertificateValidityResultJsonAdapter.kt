/*
 * Reads and writes CertificateValidityResult as a JSON object with the keys _error and _status.
 * Both values go through String adapters from the supplied Moshi instance.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CertificateValidityResultJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * The list order gives _error index 0 and _status index 1 for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_error", "_status")
    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")


    override fun fromJson(reader: JsonReader): Any {
        var error: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent _error is allowed and leaves error as null.
                0 -> error = errorAdapter.fromJson(reader)
                // An explicit null _status throws here. An absent _status throws below, after the
                // whole object has been read.
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "_status",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"_error":"x"} yields no result and fails with a missing-property error for
        // status.
        return CertificateValidityResult(
            error = error, status = status ?: throw Util.missingProperty("status", "_status", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value throws, so callers must wrap the adapter with nullSafe() to write nulls.
        val value_ = value as CertificateValidityResult?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // _error is always written, even when its value is null.
        writer.name("_error")
        errorAdapter.toJson(writer, value_.error)
        writer.name("_status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CertificateValidityResult)"
}
