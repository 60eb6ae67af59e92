/*
 * Verification operations: fetching the trust list and checking one certificate's validity.
 */
package app.cert.network

import sk.it.cert_core.api.server.models.SkitTrustList

interface VerifyApi {

    suspend fun fetchTrustList(): SkitTrustList

    suspend fun isCertificateValid(certId: String, subId: String): Boolean
}
