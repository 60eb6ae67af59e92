/*
 * Retrofit declaration of the certificate fetch endpoint, which takes the API key as a header
 * argument. Its companion builds the converter factories that VerifyApiImpl also uses.
 */
package app.cert.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import sk.it.cert_core.api.server.OffsetDateTimeAdapter
import sk.it.cert_core.api.server.models.UserCertsList

interface CovidCertApi {

    @GET("ehn/dgc")
    suspend fun fetchCovidCerts(@Header("X-API-Key") access: String): UserCertsList

    companion object ConverterFactories {

        val instance: ConverterFactories
            get() = this

        /**
         * Builds a new list and Moshi instance on each call. Retrofit tries factories in order, so
         * scalars handles plain string and primitive bodies and every other type falls through to
         * Moshi.
         */
        fun createConverterFactories(): List<Converter.Factory> {
            val factories: MutableList<Converter.Factory> = mutableListOf()

            // Moshi consults adapters in the order they are added, so OffsetDateTimeAdapter takes
            // precedence over the reflective Kotlin factory for its type.
            val moshi = Moshi.Builder()
                .add(OffsetDateTimeAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()

            factories.add(ScalarsConverterFactory.create())

            factories.add(MoshiConverterFactory.create(moshi))

            return factories
        }
    }
}
