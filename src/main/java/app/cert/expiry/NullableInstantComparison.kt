package app.cert.expiry

import org.threeten.bp.Instant

/**
 * Compares with an expiration time that may be missing; a missing one throws, which the predicate
 * runner counts as false.
 */
internal operator fun Instant.compareTo(other: Instant?): Int = compareTo(other!!)
