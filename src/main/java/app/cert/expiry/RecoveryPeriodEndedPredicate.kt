package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import sk.it.cert_core.features.cert_parser.data.Certificate

/**
 * A missing expiration time counts as not expired; non-Recovery certificates always yield false.
 */
internal class RecoveryPeriodEndedPredicate(private val certificate: Certificate) : () -> Boolean {
    // not yet expired (or without expiration) and the recovery end date compared against today
    override fun invoke(): Boolean = (certificate.expirationTime?.let {
        it > Instant.now()
    } ?: true) && (certificate as? Certificate.Recovery)?.toDate?.isBefore(LocalDate.now()) == true
}
