/*
 * OkHttp interceptor that returns successful responses unchanged and turns each non-2xx response
 * into an ImportCertException. The exception carries the status code and, when the body parses, a
 * UserCertsError model.
 */
package app.cert.network

import app.logging.LogRegistry
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import sk.it.cert_core.api.server.ImportCertException
import sk.it.cert_core.api.server.models.UserCertsError
import timber.log.Timber
import app.cert.treeCount

internal class CertImportInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        if (!originalResponse.isSuccessful) {
            val code = originalResponse.code
            val baseBody = originalResponse.body

            // Reading the body consumes it. A missing body is parsed as an empty string, which the
            // adapter cannot parse.
            val body = baseBody?.string()

            // Any parse failure is logged through the log router, if one is set, and leaves the
            // model null, so the thrown exception still carries the status code.
            val responseModel = try {
                val adapter = Moshi.Builder().build().adapter(UserCertsError::class.java)
                val wrappedAdapter = adapter.lenient()
                wrappedAdapter.serializeNulls().fromJson(body ?: "") as UserCertsError?
            } catch (e: Exception) {
                Timber.treeCount()
                LogRegistry.logRouter?.log(ExceptionSupplier(e))
                null
            }

            /**
             * This exception is thrown for unsuccessful responses from server.
             */
            throw ImportCertException(code, responseModel)
        }
        return originalResponse
    }
}
