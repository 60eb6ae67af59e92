package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PinnedCertificatesJsonAdapter(moshi: Moshi) : JsonAdapter<PinnedCertificates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "ids")

  public override fun fromJson(reader: JsonReader): PinnedCertificates {
    var ids: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ids = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PinnedCertificates(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PinnedCertificates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    listOfIntAdapter.toJson(writer, value.ids)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PinnedCertificates").append(')') }
}
