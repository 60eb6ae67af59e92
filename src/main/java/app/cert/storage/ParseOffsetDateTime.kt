/*
 * Zero-argument function that parses its string with the shared ISO offset formatter, throwing
 * DateTimeParseException when the text does not match.
 */
package app.cert.storage

import kotlin.jvm.internal.Lambda
import org.threeten.bp.OffsetDateTime

class ParseOffsetDateTime(
	val dateString: String
) : Lambda<OffsetDateTime>(0), () -> OffsetDateTime {
	override fun invoke(): OffsetDateTime {
		return DateTimeFormats.formatter.parse(
			dateString,
			OffsetDateTime::from
		)
	}
}
