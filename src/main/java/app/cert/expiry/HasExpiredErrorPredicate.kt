/*
 * Answers true only for a parse-error certificate whose error is either CWT expiry or public key
 * expiry.
 */
package app.cert.expiry

import ehn.techiop.hcert.kotlin.chain.Error as h
import sk.it.cert_core.features.cert_parser.data.Certificate

internal class HasExpiredErrorPredicate(private val certificate: Certificate) : () -> Boolean {
    override fun invoke(): Boolean = certificate is Certificate.Error && (
            certificate.error == h.CWT_EXPIRED || certificate.error == h.PUBLIC_KEY_EXPIRED)
}
