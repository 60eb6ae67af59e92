/*
 * Formats dates in the medium localized date style, using the locale LocaleManager returns when
 * this instance is built.
 */
package app.cert.ui

import app.core.common.service.locale.LocaleManager
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocalDateFormatter(
    private val localeManager: LocaleManager
) : DateFormatter {

    /**
     * The locale is read only once, here, so a later locale change does not reach an existing
     * instance.
     */
    private val dateFormatter = DateTimeFormatter
        .ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(localeManager.getLocale())

    override fun formatInstant(instant: Instant): String {
        // An Instant alone has no calendar date, so the system default zone supplies one before
        // formatting.
        val instantFormatter = dateFormatter.withZone(ZoneId.systemDefault())
        return instantFormatter.format(instant)
    }

    override fun formatDate(localDate: LocalDate): String = localDate.format(dateFormatter)
}
