/*
 * Contract for turning an Instant or a LocalDate into display text.
 */
package app.cert.ui

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

interface DateFormatter {
    fun formatInstant(instant: Instant): String
    fun formatDate(localDate: LocalDate): String
}
