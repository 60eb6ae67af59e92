package app.cert.expiry

import m1.b.a.c
import m1.b.a.d
import sk.it.cert_core.features.cert_parser.data.Certificate

/**
 * A missing expiration time counts as not expired; non-Recovery certificates always yield false.
 */
internal class RecoveryPeriodEndedPredicate(private val certificate: Certificate) : () -> Boolean {
    // not yet expired (or without expiration) and the recovery end date compared against today
    override fun invoke(): Boolean = (certificate.expirationTime?.let {
        it > c.O()
    } ?: true) && (certificate as? Certificate.Recovery)?.toDate?.e0(d.k0()) == true
}
