/*
 * Room type converters that store OffsetDateTime columns as text, parsing with ParseOffsetDateTime
 * and formatting with the shared DateTimeFormats formatter.
 */
package sk.it.app.entities.cert_storage

import androidx.room.TypeConverter
import app.cert.storage.DateTimeFormats
import app.cert.storage.ParseOffsetDateTime
import org.threeten.bp.OffsetDateTime

object InstantConverter {

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(value: String): OffsetDateTime = ParseOffsetDateTime(value).invoke()

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTime(date: OffsetDateTime): String = DateTimeFormats.formatter.format(date)
}
