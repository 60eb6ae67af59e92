/*
 * Shared ISO offset date-time formatter, e.g. 2021-06-01T10:15:30+02:00.
 */
package app.cert.storage

import org.threeten.bp.format.DateTimeFormatter

object DateTimeFormats {
	val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}
