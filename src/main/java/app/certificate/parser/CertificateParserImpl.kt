/*
 * Turns a scanned certificate code into a Certificates list by decoding it with a Chain obtained
 * from SigningKeyManager. loadCertificates is the entry point: it runs buildCertificates and, on
 * any non-cancellation failure, falls back to refreshCertificates, which yields one generic error
 * entry. When verification reports no error, each vaccination, recovery statement and test in the
 * decoded payload becomes its own entry. Otherwise a single Error entry carries the verification
 * error plus whatever name and first-entry details were decoded. hasCertificates is an independent
 * check against the configured code prefix and does no decoding.
 */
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
import app.logging.LogRegistry
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates

/**
 * Holds no mutable state of its own. Each call reads its inputs afresh: the chain from
 * signingKeyManager and the prefix from configProvider.
 */
class CertificateParserImpl(
    private val signingKeyManager: SigningKeyManager,
    private val configProvider: AppConfigHolder,
) : CertificateSource {

    /**
     * Catches any Throwable other than cancellation, including failures from loading the chain, so
     * callers get a Certificates value unless the coroutine is cancelled.
     */
    override suspend fun loadCertificates(code: String) = try {
        // The chain is loaded anew on every call and is not cached here, so repeated scans each go
        // through signingKeyManager.loadChain().
        buildCertificates(chain = signingKeyManager.loadChain(), code = code)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation cooperative; without it, a cancelled caller
        // would resume with an error result instead of stopping.
        throw e
    } catch (t: Throwable) {
        t.printStackTrace()
        // The logger is nullable, so these lines do nothing when no logger is registered, while
        // the stack trace above is still printed.
        LogRegistry.logger?.w { "Failed to parse certificate" }
        LogRegistry.logger?.e { t }
        // Any failure while decoding yields a single general error entry
        refreshCertificates(code)
    }

    /**
     * This is a substring test, not a prefix test, so the configured prefix may appear anywhere in
     * the code. A null code is treated as an empty string, and the app config is read on every
     * call rather than held here.
     */
    override fun hasCertificates(code: String?): Boolean {
        val result = code.orEmpty().contains(configProvider.getAppConfig().certificateConfig.codePrefix())
        return result
    }

    private fun buildCertificates(chain: Chain, code: String): Certificates {
        val result: DecodeResult = chain.decode(code)
        val verificationResult: VerificationResult = result.verificationResult
        // Validity rests only on error being null. Any non-null error sends the code to the single
        // Error-entry branch, even when eudgc was decoded.
        val isValid: Boolean = verificationResult.error == null
        val cert: GreenCertificate? = result.chainDecodeResult.eudgc
        // Dump of the decode result, only for prerelease builds
        if ("release".equals("prerelease", ignoreCase = true)) {
            LogRegistry.logger?.v {
                    """
                ===============================================================
                $isValid
                ${verificationResult.error}
                $cert
                $code
                $verificationResult
                ${result.chainDecodeResult}
                ===============================================================
            """.trimIndent()
            }
        }
        // Entries are appended in a fixed order: vaccinations, then recoveries, then tests. For
        // example, a payload with two vaccinations and one test gives three entries, with the
        // vaccinations first. Each entry repeats the code, names, birth date and generated time.
        return buildList {
            if (isValid) {
                // A valid result without a decoded payload produces an empty Certificates rather
                // than an Error entry.
                if (cert != null) {
                    addAll(
                        elements = cert.vaccinations?.toList().orEmpty().map {
                            // generated comes from the verification expiration time, converted
                            // from kotlinx to java.time to ThreeTen, and is null when absent.
                            // productCode joins the two dose counts, so dose 2 of 3 gives "2/3".
                            Certificate.Vaccination(
                                generated = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.certificateIdentifier,
                                vaccine = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                targetCode = it.authorizationHolder.valueSetEntry.display,
                                productCode = "${it.doseNumber}/${it.doseTotalNumber}",
                                countryCode = it.vaccine.valueSetEntry.display,
                                manufacturerCode = it.medicinalProduct.valueSetEntry.display,
                                doseCode = it.authorizationHolder.valueSetEntry.display,
                                vaccinationDate = it.date.toJavaLocalDate().toThreeTenLocalDate(),
                                doseNumber = it.country,
                                valid = it.date.toJavaLocalDate()
                                    .toThreeTenLocalDate(),
                                issuer = it.target.valueSetEntry.display,
                            )
                        }
                    )
                    addAll(
                        elements = cert.recoveryStatements?.toList().orEmpty().map {
                            // One Recovery per recovery statement. Every date field is converted
                            // from a kotlinx LocalDate through java.time into a ThreeTen
                            // LocalDate.
                            Certificate.Recovery(
                                generated = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.certificateIdentifier,
                                infection = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                infectionDate = it.certificateValidFrom.toJavaLocalDate().toThreeTenLocalDate(),
                                validFrom = it.certificateValidUntil.toJavaLocalDate().toThreeTenLocalDate(),
                                validHard = it.certificateValidFrom.toJavaLocalDate().toThreeTenLocalDate(),
                                testDate = it.certificateValidUntil.toJavaLocalDate().toThreeTenLocalDate(),
                                resultDate = it.dateOfFirstPositiveTestResult.toJavaLocalDate().toThreeTenLocalDate(),
                                targetCode = it.country,
                                issuer = it.target.valueSetEntry.display,
                            )
                        }
                    )
                    addAll(
                        elements = cert.tests?.toList().orEmpty().map {
                            // isRapid, isPcr and isNegative compare keys against fixed code
                            // strings, so a test whose type matches neither string has both flags
                            // false. resultDatetime and validFrom are both the sample instant
                            // reduced to a local date, and testCenterCode is null when nameRat is
                            // absent.
                            Certificate.Test(
                                generated = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                code = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                disease = it.certificateIdentifier,
                                testType = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                isRapid = it.type.key == "LP217198-3",
                                isPcr = it.type.key == "LP6464-4",
                                resultDatetime = it.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                isNegative = it.resultPositive.key == "260415000",
                                validFrom = it.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                testTypeCode = it.target.valueSetEntry.display,
                                resultCode = it.type.valueSetEntry.display,
                                issuer = it.nameNaa,
                                testCenterCode = it.nameRat?.valueSetEntry?.display,
                                country = it.testFacility,
                                testCenter = it.country,
                            )
                        }
                    )
                }
            } else {
                // Each summary field takes the first non-null value from the first vaccination,
                // then the first recovery, then the first test. For example, a payload with no
                // vaccinations but one test takes the test's identifier. lastName, disease,
                // vaccine and targetCode fall back to empty strings, while firstName may stay
                // null.
                add(
                    element = Certificate.Error(
                        generated = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                        code = code,
                        message = verificationResult.error,
                        firstName = cert?.getFirstName(),
                        lastName = cert?.getLastName().orEmpty(),
                        disease = listOfNotNull(
                            cert?.vaccinations?.firstOrNull()?.certificateIdentifier,
                            cert?.recoveryStatements?.firstOrNull()?.certificateIdentifier,
                            cert?.tests?.firstOrNull()?.certificateIdentifier,
                        ).firstOrNull().orEmpty(),
                        vaccine = listOfNotNull(
                            cert?.vaccinations?.firstOrNull()?.certificateIssuer,
                            cert?.recoveryStatements?.firstOrNull()?.certificateIssuer,
                            cert?.tests?.firstOrNull()?.certificateIssuer,
                        ).firstOrNull().orEmpty(),
                        targetCode = listOfNotNull(
                            cert?.vaccinations?.firstOrNull()?.target?.valueSetEntry?.display,
                            cert?.recoveryStatements?.firstOrNull()?.target?.valueSetEntry?.display,
                            cert?.tests?.firstOrNull()?.target?.valueSetEntry?.display,
                        ).firstOrNull().orEmpty()
                    )
                )
            }
        }.let(::Certificates)
    }

    /**
     * Does no decoding and never touches the chain. It always returns exactly one Error with
     * GENERAL_ERROR, a null generated time and firstName, and empty strings elsewhere. Because it
     * is a public override, callers can also use it directly to get the same generic error list
     * that loadCertificates returns on failure.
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
