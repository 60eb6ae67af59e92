/*
 * Reports whether a certificate stays valid for the given number of days; a null day count always
 * yields false.
 */
package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.Period
import sk.it.cert_core.features.cert_parser.data.Certificate

internal class NotExpiringWithinDaysPredicate(
    private val certificate: Certificate,
    private val days: Int?,
) : () -> Boolean {
    /**
     * For days = 30, this is true only if expiration falls strictly after now plus 30 days.
     */
    override fun invoke(): Boolean = days?.let { days ->
        val now = Instant.now()

        // still valid once the period is added to now
        (Period.ofDays(days).addTo(now) as Instant) < certificate.expirationTime
    } ?: false
}
