package app.certificate.util

import ehn.techiop.hcert.kotlin.data.GreenCertificate
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import sk.it.cert_core.entities.DateOfBirthParser

/**
 * Patterns are tried in list order and the first that parses wins. A pattern without month or day
 * still counts as a match, with the missing parts null. Returns null only when no pattern matches.
 */
fun String.parseDateOfBirth(): DateOfBirthParser.DateOfBirth? {
    for (pattern in DateOfBirthParser.patterns) {
        try {
            val parsed = DateTimeFormatterBuilder().appendPattern(pattern).toFormatter().parse(this)
            val year = parsed.get(ChronoField.YEAR)
            val month = try { parsed.get(ChronoField.MONTH_OF_YEAR) } catch (ignored: Exception) { null }
            val day = try { parsed.get(ChronoField.DAY_OF_MONTH) } catch (ignored: Exception) { null }
            return DateOfBirthParser.DateOfBirth(pattern, year, month, day)
        } catch (ignored: Exception) {
        }
    }
    return null
}

/**
 * Converts by printing the java.time Instant as ISO-8601 and parsing that text back.
 */
fun java.time.Instant.toThreeTenInstant(): Instant = Instant.parse(toString())

fun java.time.LocalDate.toThreeTenLocalDate(): LocalDate = LocalDate.parse(toString())

/**
 * The date is the instant seen in the device's default zone, so it can differ from the UTC date.
 */
fun java.time.Instant.instantToThreeTenLocalDate(): LocalDate =
    Instant.parse(toString()).atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * The second name field is used only when the first is null.
 */
fun GreenCertificate.getFirstName(): String? = subject.givenName ?: subject.givenNameTransliterated

fun GreenCertificate.getLastName(): String = subject.familyName ?: subject.familyNameTransliterated

/**
 * Removes every slash, not just the first: "12/05/1990" becomes "12051990".
 */
fun String.removeSlashes(): String = replace("/", "")
