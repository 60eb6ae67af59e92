/*
 * A Moshi JSON adapter for IgnoredAppErrors. When reading, fromJson walks the object's fields,
 * matches ignoredErrors through a prebuilt Options table, passes that value to a list adapter for
 * AppError, and skips any other field. A null value or a missing ignoredErrors field makes it
 * throw instead of returning an empty list. When writing, toJson emits an object with that one
 * field, and it rejects a null value unless the adapter is wrapped in nullSafe.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sk.it.cert_core.entities.AppError

public class IgnoredAppErrorsJsonAdapter(moshi: Moshi) : JsonAdapter<IgnoredAppErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ignoredErrors")

  private val listAdapter: JsonAdapter<List<AppError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppError::class.java), emptySet(),
      "ignoredErrors")

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): IgnoredAppErrors {
    var ignoredErrors: List<AppError>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, 0 for ignoredErrors, or -1 for a
      // name not in the table; if the key appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> ignoredErrors = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ignoredErrors", "ignoredErrors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object without the key, such as {}, ends here with a missing-property exception.
    return IgnoredAppErrors(
        ignoredErrors = ignoredErrors
        ?: throw Util.missingProperty("ignoredErrors", "ignoredErrors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IgnoredAppErrors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ignoredErrors")
    listAdapter.toJson(writer, value.ignoredErrors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IgnoredAppErrors").append(')') }
}
