// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): a repository of the signing
// certificates given up front, each as PEM text or as the Base64 of its DER encoding (the app's trust list).
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.CertificateAdapter
import ehn.techiop.hcert.kotlin.chain.CertificateRepository
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

class PrefilledCertificateRepository(vararg pemEncodedCertificates: String) : CertificateRepository {

    private val list: List<CertificateAdapter> = pemEncodedCertificates.map { CertificateAdapter(parse(it)) }

    override fun loadTrustedCertificates(kid: ByteArray, verificationResult: VerificationResult): List<CertificateAdapter> =
        list.filter { it.kid.contentEquals(kid) }

    private fun parse(text: String): X509Certificate {
        val base64 = text
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
            .filterNot { it.isWhitespace() }
        val der = Base64.getDecoder().decode(base64)
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
    }
}
