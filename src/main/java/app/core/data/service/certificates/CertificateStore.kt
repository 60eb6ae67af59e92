package app.core.data.service.certificates

import ehn.techiop.hcert.kotlin.chain.Chain

/**
 * Signing keys of the verification server's trust list, and the decoding chain built from them.
 */
interface CertificateStore {

    suspend fun loadChain(): Chain

    suspend fun refreshSigningKeys(): Chain
}
