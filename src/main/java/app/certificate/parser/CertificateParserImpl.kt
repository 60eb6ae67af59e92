package app.certificate.parser

import ehn.techiop.hcert.kotlin.chain.Chain
import ehn.techiop.hcert.kotlin.chain.DecodeResult
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import app.config.remote.AppConfigHolder
import app.core.data.service.certificates.CertificateStore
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
    private val signingKeyManager: CertificateStore,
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
    override fun hasCertificates(code: String): Boolean {
        val result = code.orEmpty().contains(configProvider.getAppConfig().certificateConfig.codePrefix())
        return result
    }

    private fun buildCertificates(chain: Chain, code: String): Certificates {
        val result: DecodeResult = chain.decode(code)
        val verificationResult: VerificationResult = result.verificationResult
        // A null verificationResult.i is the only validity test. When it is set, it becomes the
        // message of the single Error entry below.
        val isValid: Boolean = verificationResult.error == null
        // This may be null even when the result is valid. A valid result with no certificate gives
        // an empty Certificates, not an error.
        val cert: GreenCertificate? = result.chainDecodeResult.eudgc
        // Dump of the decode result, only for prerelease builds
        if ("release".equals("prerelease", ignoreCase = true)) {
            LogRouter.logger?.v {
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
        // A valid result lists all vaccinations, then all recoveries, then all tests, in that
        // order. An array that is absent counts as empty. An invalid result gives exactly one
        // Error entry.
        return buildList {
            if (isValid) {
                if (cert != null) {
                    addAll(
                        elements = cert.vaccinations?.toList().orEmpty().map {
                            Certificate.Vaccination(
                                expirationTime = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                rawCertificate = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                certificateId = it.certificateIdentifier,
                                certificateIssuer = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                manufacturer = it.authorizationHolder.valueSetEntry.display,
                                doses = "${it.doseNumber}/${it.doseTotalNumber}",
                                vaccine = it.vaccine.valueSetEntry.display,
                                product = it.medicinalProduct.valueSetEntry.display,
                                producer = it.authorizationHolder.valueSetEntry.display,
                                dateOfSubmission = it.date.toJavaLocalDate().toThreeTenLocalDate(),
                                country = it.country,
                                dateOfCreation = it.date.toJavaLocalDate()
                                    .toThreeTenLocalDate(),
                                targetDisease = it.target.valueSetEntry.display,
                            )
                        }
                    )
                    addAll(
                        elements = cert.recoveryStatements?.toList().orEmpty().map {
                            Certificate.Recovery(
                                expirationTime = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                rawCertificate = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                certificateId = it.certificateIdentifier,
                                certificateIssuer = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                fromDate = it.certificateValidFrom.toJavaLocalDate().toThreeTenLocalDate(),
                                toDate = it.certificateValidUntil.toJavaLocalDate().toThreeTenLocalDate(),
                                dateOfCreation = it.certificateValidFrom.toJavaLocalDate().toThreeTenLocalDate(),
                                validUntil = it.certificateValidUntil.toJavaLocalDate().toThreeTenLocalDate(),
                                dateOfFirstPositiveResult = it.dateOfFirstPositiveTestResult.toJavaLocalDate().toThreeTenLocalDate(),
                                countryOfTest = it.country,
                                targetDisease = it.target.valueSetEntry.display,
                            )
                        }
                    )
                    addAll(
                        elements = cert.tests?.toList().orEmpty().map {
                            // Each flag compares against a fixed code. A code that matches neither
                            // test-type value leaves both isRapid and isPcr false.
                            Certificate.Test(
                                expirationTime = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                                rawCertificate = code,
                                firstName = cert.getFirstName(),
                                lastName = cert.getLastName(),
                                certificateId = it.certificateIdentifier,
                                certificateIssuer = it.certificateIssuer,
                                dateOfBirth = cert.dateOfBirthString.parseDateOfBirth(),
                                isAgTest = it.type.key == "LP217198-3",
                                isPcrTest = it.type.key == "LP6464-4",
                                dateOfSampleCollection = it.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                isNegativeTestResult = it.resultPositive.key == "260415000",
                                dateOfCreation = it.dateTimeSample.toJavaInstant().instantToThreeTenLocalDate(),
                                targetDisease = it.target.valueSetEntry.display,
                                typeOfTest = it.type.valueSetEntry.display,
                                pcrTestName = it.nameNaa,
                                agTestName = it.nameRat?.valueSetEntry?.display,
                                testingCentre = it.testFacility,
                                country = it.country,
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
                        expirationTime = verificationResult.expirationTime?.toJavaInstant()?.toThreeTenInstant(),
                        rawCertificate = code,
                        error = verificationResult.error,
                        firstName = cert?.getFirstName(),
                        lastName = cert?.getLastName().orEmpty(),
                        certificateId = listOfNotNull(
                            cert?.vaccinations?.firstOrNull()?.certificateIdentifier,
                            cert?.recoveryStatements?.firstOrNull()?.certificateIdentifier,
                            cert?.tests?.firstOrNull()?.certificateIdentifier,
                        ).firstOrNull().orEmpty(),
                        certificateIssuer = listOfNotNull(
                            cert?.vaccinations?.firstOrNull()?.certificateIssuer,
                            cert?.recoveryStatements?.firstOrNull()?.certificateIssuer,
                            cert?.tests?.firstOrNull()?.certificateIssuer,
                        ).firstOrNull().orEmpty(),
                        dateOfBirth = cert?.dateOfBirthString?.parseDateOfBirth(),
                        targetDisease = listOfNotNull(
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
     * Builds the error entry without decoding the code. This lets it serve as the fallback when
     * decoding throws. generated is null because no verification result exists.
     */
    override suspend fun refreshCertificates(code: String) = Certificates(
        listOf(
            Certificate.Error(
                expirationTime = null,
                rawCertificate = code,
                error = Error.GENERAL_ERROR,
                firstName = null,
                lastName = "",
                certificateId = "",
                certificateIssuer = "",
                dateOfBirth = null,
                targetDisease = "",
            )
        )
    )
}
