/*
 * Contract for loading and refreshing an issuer's certificates through suspend calls, and for
 * checking whether certificates exist.
 */
package app.certificate.parser

import sk.it.cert_core.features.cert_parser.data.Certificates

interface CertificateSource {

    suspend fun loadCertificates(currentCertIssuer: String): Certificates

    fun hasCertificates(certificate: String?): Boolean

    suspend fun refreshCertificates(currentCertIssuer: String): Certificates
}
