/*
 * OkHttp interceptor that copies each outgoing request and sets the X-API-KEY header to the
 * verification API key from the app config, then passes the request on.
 */
package app.cert.network

import app.config.remote.AppConfigHolder
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class ApiKeyInterceptor(val configProvider: AppConfigHolder) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val sourceRequest = chain.request()
        val destUrl = sourceRequest
            .url
            .newBuilder()
            .build()

        val destRequest = sourceRequest
            .newBuilder()
            .url(destUrl)
            .apply {
                // The key is read from config on every request, so a changed key applies without
                // rebuilding the client, and header() replaces any value already set.
                header(
                    "X-API-KEY",
                    configProvider.getAppConfig()
                        .api
                        .covidCertServer
                        .verification
                        .apiKey)
            }
            .build()

        return chain.proceed(destRequest)
    }
}
