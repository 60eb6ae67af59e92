/*
 * Declares the suspend contract for listing certificate ids, collecting codes of certificates not
 * yet held and downloading a certificate PDF, each call keyed by an identifier, prefix and suffix.
 */
package app.cert.model

interface ImportCertApi {

    suspend fun downloadPdf(
        pdfId: String,
        identifier: Identifier,
        prefix: String,
        suffix: String,
    )

    suspend fun getNewCertificates(
        existingCerts: List<String>,
        identifier: Identifier,
        prefix: String,
        suffix: String,
    ): List<String>

    suspend fun getIdsOfAllCertificates(
        existingCerts: List<String>,
        identifier: Identifier,
        prefix: String,
        suffix: String,
    ): List<String>

}
