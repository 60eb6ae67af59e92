// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): the verification result and the
// data decoded on the way (the certificate itself in eudgc).
package ehn.techiop.hcert.kotlin.chain

import ehn.techiop.hcert.kotlin.data.GreenCertificate

data class DecodeResult(
    val verificationResult: VerificationResult,
    val chainDecodeResult: ChainDecodeResult,
)

class ChainDecodeResult(
    val eudgc: GreenCertificate?,
    val step0rawEuGcc: ByteArray?,
    val step1Cwt: ByteArray?,
    val step2Cose: ByteArray?,
    val step3Compressed: ByteArray?,
    val step4Encoded: String?,
) {
    override fun toString(): String = "ChainDecodeResult(eudgc=$eudgc, step4Encoded=$step4Encoded)"
}
