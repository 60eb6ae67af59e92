/*
 * Retrofit endpoints, relative to the verification base URL, for fetching the trust list and
 * posting a certificate validity request.
 */
package app.cert.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import sk.it.cert_core.api.server.models.CertificateValidityRequest
import sk.it.cert_core.api.server.models.CertificateValidityResult
import sk.it.cert_core.api.server.models.SkitTrustList

interface VerifyService {

    @GET("api/vdgc/list")
    suspend fun getTrustList(): SkitTrustList

    @POST("api/vdgc/verify")
    suspend fun verifyCertificate(@Body certId: CertificateValidityRequest): CertificateValidityResult
}
