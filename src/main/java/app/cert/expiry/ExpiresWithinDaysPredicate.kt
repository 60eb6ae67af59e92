package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.Period
import sk.it.cert_core.features.cert_parser.data.Certificate

internal class ExpiresWithinDaysPredicate(
    private val certificate: Certificate,
    private val days: Int?,
) : () -> Boolean {
    /**
     * Null days always yields false; without a period nothing counts as expiring soon.
     */
    override fun invoke(): Boolean = days?.let { days ->
        val now = Instant.now()
        // still valid now, but no longer valid once the period is added to now
        now < certificate.expirationTime &&
        (Period.ofDays(days).addTo(now) as Instant) >= certificate.expirationTime
    } ?: false
}
