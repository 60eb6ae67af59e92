package app.certificate.parser

import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.DecodeResult
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import app.config.remote.AppConfigHolder
import app.cert.ui.signing.SigningKeyManager
import app.certificate.util.getFirstName
import app.certificate.util.getLastName
import app.certificate.util.parseDateOfBirth
import app.certificate.util.toThreeTenInstant
import app.certificate.util.toThreeTenLocalDate
import app.certificate.util.instantToThreeTenLocalDate
import app.logging.LogRouter
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates

class CertificateParserImpl(
    private val signingKeyManager: SigningKeyManager,
    private val configProvider: AppConfigHolder,
) : CertificateSource {

    /**
     * Catches any Throwable, including failures from loading the chain, so callers always get a
     * Certificates value and never an exception.
     */
    override suspend fun loadCertificates(code: String) = try {
        buildCertificates(chain = signingKeyManager.loadChain(), code = code)
    } catch (t: Throwable) {
        t.printStackTrace()
        LogRouter.logger?.w { "Failed to parse certificate" }
        LogRouter.logger?.e { t }
        // Any failure while decoding yields a single general error entry
        refreshCertificates(code)
    }

    /**
     * The prefix may appear anywhere in the code, not only at the start. A null code is checked as
     * an empty string. The prefix is read from the config on every call, so config changes apply
     * at once.
     */
    override fun hasCertificates(code: String?): Boolean {
        val result = code.orEmpty().contains(configProvider.getAppConfig().certificateConfig.codePrefix())
        return result
    }

    private fun buildCertificates(chain: Chain, code: String): Certificates {
        val result: DecodeResult = chain.decode(code)
        val verificationResult: VerificationResult = result.a_4
        // A null verificationResult.i is the only validity test. When it is set, it becomes the
        // message of the single Error entry below.
        val isValid: Boolean = verificationResult.i == null
        // This may be null even when the result is valid. A valid result with no certificate gives
        // an empty Certificates, not an error.
        val cert: GreenCertificate? = result.b.a_4
        // Dump of the decode result, only for prerelease builds
        if ("release".equals("prerelease", ignoreCase = true)) {
            LogRouter.logger?.v {
                    """
                ===============================================================
                $isValid
                ${verificationResult.i}
                $cert
                $code
                $verificationResult
                ${result.b.a()}
                ===============================================================
            """.trimIndent()
            }
        }
        // A valid result lists all vaccinations, then all recoveries, then all tests, in that
        // order. An array that is absent counts as empty. An invalid result gives exactly one
        // Error entry.
        return buildList {
            if (isValid) {
                if (cert != null) {
                    addAll(
                        elements = cert.d?.toList().orEmpty().map {
                            Certificate.Vaccination(
                                generated = verificationResult.a_4?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.j,
                                vaccine = it.i,
                                dateOfBirth = cert.c_3?.parseDateOfBirth(),
                                targetCode = it.d_4.b.a_4,
                                productCode = "${it.e}/${it.f_2}",
                                countryCode = it.b.b.a_4,
                                manufacturerCode = it.c_3.b.a_4,
                                doseCode = it.d_4.b.a_4,
                                vaccinationDate = it.g.toJavaLocalDate().toThreeTenLocalDate(),
                                doseNumber = it.h,
                                valid = it.g.toJavaLocalDate()
                                    .toThreeTenLocalDate(),
                                issuer = it.a_4.b.a_4,
                            )
                        }
                    )
                    addAll(
                        elements = cert.e?.toList().orEmpty().map {
                            Certificate.Recovery(
                                generated = verificationResult.a_4?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.g,
                                infection = it.d_4,
                                dateOfBirth = cert.c_3?.parseDateOfBirth(),
                                infectionDate = it.e.toJavaLocalDate().toThreeTenLocalDate(),
                                validFrom = it.f_2.toJavaLocalDate().toThreeTenLocalDate(),
                                validHard = it.e.toJavaLocalDate().toThreeTenLocalDate(),
                                testDate = it.f_2.toJavaLocalDate().toThreeTenLocalDate(),
                                resultDate = it.b.toJavaLocalDate().toThreeTenLocalDate(),
                                targetCode = it.c_3,
                                issuer = it.a_4.b.a_4,
                            )
                        }
                    )
                    addAll(
                        elements = cert.f?.toList().orEmpty().map {
                            // Each flag compares against a fixed code. A code that matches neither
                            // test-type value leaves both isRapid and isPcr false.
                            Certificate.Test(
                                generated = verificationResult.a_4?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.k_2,
                                testType = it.j,
                                dateOfBirth = cert.c_3?.parseDateOfBirth(),
                                isRapid = it.b.a_4 == "LP217198-3",
                                isPcr = it.b.a_4 == "LP6464-4",
                                resultDatetime = it.e_3.toJavaInstant().instantToThreeTenLocalDate(),
                                isNegative = it.g.a_4 == "260415000",
                                validFrom = it.e_3.toJavaInstant().instantToThreeTenLocalDate(),
                                testTypeCode = it.a_4.b.a_4,
                                resultCode = it.b.b.a_4,
                                issuer = it.c_3,
                                testCenterCode = it.d?.b?.a_4,
                                country = it.h,
                                testCenter = it.i,
                            )
                        }
                    )
                }
            } else {
                // Each text field takes the first non-null value from the first vaccination, then
                // the first recovery, then the first test, and falls back to empty. firstName
                // stays nullable, while lastName is never null.
                add(
                    element = Certificate.Error(
                        generated = verificationResult.a_4?.toJavaInstant()?.toThreeTenInstant(),
                        code = code,
                        message = verificationResult.i,
                        firstName = cert?.getFirstName(),
                        lastName = cert?.getLastName().orEmpty(),
                        disease = listOfNotNull(
                            cert?.d?.firstOrNull()?.j,
                            cert?.e?.firstOrNull()?.g,
                            cert?.f?.firstOrNull()?.k_2,
                        ).firstOrNull().orEmpty(),
                        vaccine = listOfNotNull(
                            cert?.d?.firstOrNull()?.i,
                            cert?.e?.firstOrNull()?.d_4,
                            cert?.f?.firstOrNull()?.j,
                        ).firstOrNull().orEmpty(),
                        targetCode = listOfNotNull(
                            cert?.d?.firstOrNull()?.a_4?.b?.a_4,
                            cert?.e?.firstOrNull()?.a_4?.b?.a_4,
                            cert?.f?.firstOrNull()?.a_4?.b?.a_4,
                        ).firstOrNull().orEmpty()
                    )
                )
            }
        }.let(::Certificates)
    }

    /**
     * Builds the error entry without decoding the code. This lets it serve as the fallback when
     * decoding throws. generated is null because no verification result exists.
     */
    override suspend fun refreshCertificates(code: String) = Certificates(
        listOf(
            Certificate.Error(
                generated = null,
                code = code,
                message = Error.GENERAL_ERROR,
                firstName = null,
                lastName = "",
                disease = "",
                vaccine = "",
                targetCode = "",
            )
        )
    )
}
