/*
 * Implements VerifyApi over a VerifyService that is built lazily from the verification base URL,
 * the shared converter factories and a copy of the given OkHttp client. The copied client adds two
 * interceptors: every request gets the API key header, and non-2xx responses are thrown as
 * CertificateValidityException.
 */
package app.cert.network

import app.cert.removeSlashes
import app.config.remote.AppConfigHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import sk.it.cert_core.api.server.models.CertificateValidityRequest
import sk.it.cert_core.api.server.models.SkitTrustList
import sk.it.cert_core.api.server.models.SubIds

internal class VerifyApiImpl(
    private val okHttpClient: OkHttpClient,
    private val configProvider: AppConfigHolder,
) : VerifyApi {

    /**
     * Built on first use, so the base URL is read from config only once, while the API key is
     * re-read on each request.
     */
    private val retrofitService: VerifyService by lazy {
        Retrofit
            .Builder()
            .baseUrl(configProvider.getAppConfig().api.covidCertServer.verification.baseUrl)
            .apply {
                CovidCertApi.ConverterFactories
                    .createConverterFactories()
                    .forEach(this::addConverterFactory)
            }
            .client(okHttpClient
                .newBuilder()
                .apply {
                    // Both calls insert at index 0, so the final order is ApiKeyInterceptor, then
                    // CertValidityInterceptor, then the client's own interceptors: [A] becomes
                    // [CertValidity, A], then [ApiKey, CertValidity, A].
                    interceptors().add(0, CertValidityInterceptor())
                    interceptors().add(0, ApiKeyInterceptor(configProvider))
                }
                .build())
            .build()
            .create(VerifyService::class.java)
    }

    override suspend fun fetchTrustList(): SkitTrustList {
        return retrofitService.getTrustList()
    }

    override suspend fun isCertificateValid(certId: String, subId: String): Boolean {
        val response =
            retrofitService.verifyCertificate(
                CertificateValidityRequest(
                    certId = certId,
                    subId = listOf(SubIds(cp = subId.removeSlashes()))
                )
            )
        // A successful response counts as valid only when its error field is null; failed HTTP
        // statuses throw instead of returning false.
        return response.error == null
    }
}
