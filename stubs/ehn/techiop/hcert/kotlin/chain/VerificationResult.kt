// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): what verifying a QR code found;
// error is null when the code decoded, its signature matched a trusted key and nothing had expired.
package ehn.techiop.hcert.kotlin.chain

import kotlinx.datetime.Instant

class VerificationResult {
    var expirationTime: Instant? = null
    var issuedAt: Instant? = null
    var issuer: String? = null
    var certificateValidFrom: Instant? = null
    var certificateValidUntil: Instant? = null
    var error: Error? = null

    override fun toString(): String =
        "VerificationResult(expirationTime=$expirationTime, issuedAt=$issuedAt, issuer=$issuer, " +
            "certificateValidFrom=$certificateValidFrom, certificateValidUntil=$certificateValidUntil, error=$error)"
}
