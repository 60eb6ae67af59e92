package app.cert.expiry

import m1.b.a.c
import m1.b.a.k
import sk.it.cert_core.features.cert_parser.data.Certificate

internal class ExpiresWithinDaysPredicate(
    private val certificate: Certificate,
    private val days: Int?,
) : () -> Boolean {
    /**
     * Null days always yields false; without a period nothing counts as expiring soon.
     */
    override fun invoke(): Boolean = days?.let { days ->
        val now = c.O()
        // still valid now, but no longer valid once the period is added to now
        now < certificate.expirationTime &&
        (k.b(days).a(now) as c) >= certificate.expirationTime
    } ?: false
}
