// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): builds the verification chain.
package ehn.techiop.hcert.kotlin.chain

import kotlinx.datetime.Clock

object DefaultChain {
    fun buildVerificationChain(repository: CertificateRepository, clock: Clock = Clock.System): Chain =
        Chain(repository, clock)
}
