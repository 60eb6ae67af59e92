/*
 * OkHttp interceptor that returns successful responses unchanged and turns each non-2xx response
 * into a CertificateValidityException. The exception carries the status code and, when the body
 * parses, a CertificateValidityResult.
 */
package app.cert.network

import app.logging.LogRegistry
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import sk.it.cert_core.api.server.CertificateValidityException
import sk.it.cert_core.api.server.models.CertificateValidityResult
import timber.log.Timber
import app.cert.treeCount

internal class CertValidityInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        if (!originalResponse.isSuccessful) {
            val code = originalResponse.code
            val baseBody = originalResponse.body

            // Reading the body consumes it. A missing body is parsed as an empty string, which
            // fails to parse.
            val body = baseBody?.string()

            // A parse failure is logged through the log router, if one is set, and yields a null
            // model, so the exception still reports the code. VerifyApiImpl installs this
            // interceptor, so the exception propagates out of isCertificateValid.
            val responseModel = try {
                val adapter = Moshi.Builder().build().adapter(CertificateValidityResult::class.java)
                val wrappedAdapter = adapter.lenient()
                wrappedAdapter.serializeNulls().fromJson(body ?: "") as CertificateValidityResult?
            } catch (e: Exception) {
                Timber.treeCount()
                LogRegistry.logRouter?.log(ErrorSupplier(e))
                null
            }

            /**
             * This exception is thrown for unsuccessful responses from server.
             */
            throw CertificateValidityException(code, responseModel)
        }
        return originalResponse
    }
}
