/*
 * Reads and writes CertificateValidityRequest as a JSON object with the keys dgcid and sub_ids.
 * Each value is handed to an adapter that comes from the supplied Moshi instance.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CertificateValidityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Any?>() {
    /**
     * selectName returns each name's position in this list, so dgcid maps to 0 and sub_ids to 1,
     * matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("dgcid", "sub_ids")
    private val certIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "certId")
    /**
     * The list adapter is looked up by a parameterized List<SubIds> type, so each element goes
     * through the SubIds adapter.
     */
    private val subIdsAdapter = moshi.adapter<List<SubIds>>(
        Types.newParameterizedType(
            MutableList::class.java,
            SubIds::class.java
        ), emptySet(), "subIds"
    )

    override fun fromJson(reader: JsonReader): Any {
        var certId: String? = null
        var subIds: List<SubIds>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. An absent key is caught only after the
                // object ends.
                0 -> certId = certIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("certId", "dgcid", reader)
                1 -> subIds = subIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subIds",
                    "sub_ids",
                    reader
                )
            }
        }
        reader.endObject()
        // For example, {"dgcid":"a"} reads fully but throws a missing-property error for subIds
        // here.
        return CertificateValidityRequest(
            certId = certId ?: throw Util.missingProperty("certId", "dgcid", reader),
            subIds = subIds ?: throw Util.missingProperty("subIds", "sub_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value throws, so a nullable field needs the adapter wrapped with nullSafe().
        val value_ = value as CertificateValidityRequest?
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dgcid")
        certIdAdapter.toJson(writer, value_.certId)
        writer.name("sub_ids")
        subIdsAdapter.toJson(writer, value_.subIds)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CertificateValidityRequest)"
}
