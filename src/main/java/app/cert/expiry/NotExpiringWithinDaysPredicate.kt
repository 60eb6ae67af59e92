package app.cert.expiry

import m1.b.a.c
import m1.b.a.k
import sk.it.cert_core.features.cert_parser.data.Certificate

internal class NotExpiringWithinDaysPredicate(
    private val certificate: Certificate,
    private val days: Int?,
) : () -> Boolean {
    /**
     * Null days yields false here too, so both checks can be false together.
     */
    override fun invoke(): Boolean = days?.let { days ->
        val now = c.O()

        // still valid once the period is added to now
        (k.b(days).a(now) as c) < certificate.expirationTime
    } ?: false
}
