/*
 * loadChain returns the cached chain; otherwise it tries a fresh download and falls back to the
 * saved list. refreshSigningKeys always downloads and saves. buildChain is what sets the cache.
 */
package app.core.data.service.certificates

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import app.cert.network.VerifyApi
import app.config.remote.AppConfigHolder
import app.trust.settings.TrustSettings
import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.DefaultChain
import ehn.techiop.hcert.kotlin.chain.impl.PrefilledCertificateRepository
import sk.it.cert_core.api.server.models.SkitTrustList

/**
 * Keeps the last trust list in the settings, so certificates still decode when the server can't be
 * reached; the chain is rebuilt whenever a new list arrives.
 */
class CertificateStoreImpl(
    private val context: Context,
    private val configProvider: AppConfigHolder,
    private val appPreferences: TrustSettings,
    private val verifyApi: VerifyApi,
) : CertificateStore {

    /**
     * Volatile so that a chain built on one thread is seen by later calls on other threads.
     */
    @Volatile
    private var chain: Chain? = null

    override suspend fun loadChain(): Chain = chain ?: try {
        refreshSigningKeys()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        buildChain(appPreferences.getTrustList2())
    }

    override suspend fun refreshSigningKeys(): Chain {
        val trustList = verifyApi.fetchTrustList()
        appPreferences.trustList = trustList
        // The save time in milliseconds serves as the list's version.
        appPreferences.setTrustListVersion(System.currentTimeMillis())
        return buildChain(trustList)
    }

    private fun buildChain(trustList: SkitTrustList): Chain {
        // One repository entry per item's certificate.
        val repository = PrefilledCertificateRepository(*trustList.items.map { it.certificate }.toTypedArray())
        return DefaultChain.buildVerificationChain(repository).also { chain = it }
    }
}
