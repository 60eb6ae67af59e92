// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): the trusted signing certificates,
// looked up by key id (the first 8 bytes of the SHA-256 of the certificate's DER encoding).
package ehn.techiop.hcert.kotlin.chain

import kotlinx.datetime.Instant
import java.security.MessageDigest
import java.security.PublicKey
import java.security.cert.X509Certificate

interface CertificateRepository {
    fun loadTrustedCertificates(kid: ByteArray, verificationResult: VerificationResult): List<CertificateAdapter>
}

class CertificateAdapter(val certificate: X509Certificate) {
    val kid: ByteArray = MessageDigest.getInstance("SHA-256").digest(certificate.encoded).copyOf(8)
    val publicKey: PublicKey get() = certificate.publicKey
    val validFrom: Instant get() = Instant.fromEpochMilliseconds(certificate.notBefore.time)
    val validUntil: Instant get() = Instant.fromEpochMilliseconds(certificate.notAfter.time)
}
