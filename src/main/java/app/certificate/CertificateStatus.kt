/*
 * Derives two flags for a parsed certificate: whether it failed and whether its signing has
 * expired.
 */
package app.certificate

import app.cert.expiry.HasExpiredErrorPredicate
import sk.it.cert_core.features.cert_parser.data.Certificate

/**
 * True only for an Error certificate that holds an error.
 */
val Certificate.isFailed: Boolean
    get() = this is Certificate.Error && error != null

/**
 * A predicate that throws or yields null counts as not expired.
 */
val Certificate.isSigningExpired: Boolean
    get() = runCatching(HasExpiredErrorPredicate(this)).getOrNull() ?: false
