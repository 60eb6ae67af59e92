/*
 * Turns a decoded certificate into the rows of a pass screen. buildItems walks the requested
 * fields: value picks each row's content, title picks its label, and text turns blank strings into
 * null so those rows are dropped. Content is either a literal string from the certificate or a
 * fixed string resource, and dates go through the date formatter. The verification status fills
 * the status row and also sets the state marker that every row carries.
 */
package app.core.data.service

import android.content.Context
import app.cert.ui.CertItemsBuilder
import app.cert.ui.CertUiState
import app.cert.ui.DateFormatter
import app.cert.ui.PassDetailsItemState
import app.core.common.service.locale.LocaleManager
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * One data row per requested field, in the requested order; a field the certificate has no value
 * for is left out.
 */
class CertItemsBuilderImpl(
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val localeManager: LocaleManager,
) : CertItemsBuilder {

    /**
     * Keeps the order of passFields and drops fields whose value is null. Example: a vaccination
     * certificate with both names set, passFields [USER_FULL_NAME, TEST_RESULT,
     * CERTIFICATE_STATUS] and status true gives two rows, the full name and the verified text,
     * both marked VALID. TEST_RESULT is dropped because the certificate is not a test.
     */
    override fun buildItems(
        certificate: Certificate,
        status: Boolean?,
        isOverview: Boolean,
        passFields: List<PassFields>,
        errorCode: Int?
    ): List<CertUiState> = passFields.mapNotNull { field ->
        value(certificate, field, status)?.let { value ->
            CertUiState.DataRowItem(
                title = StringResource.StringIdResource(title(field)),
                value = value,
                passField = field,
                passDetailsItemState = when (status) {
                    // true gives VALID and false gives UNVERIFIED on every row; null leaves the
                    // marker unset.
                    true -> PassDetailsItemState.VALID
                    false -> PassDetailsItemState.UNVERIFIED
                    null -> null
                }
            )
        }
    }

    /**
     * The when has no else, so a new PassFields constant needs a branch here and one in value
     * before the code compiles.
     */
    private fun title(field: PassFields): Int = when (field) {
        PassFields.USER_FIRST_NAME -> R.string.PassFieldUserFirstName
        PassFields.USER_LAST_NAME -> R.string.PassFieldUserLastName
        PassFields.USER_FULL_NAME -> R.string.PassFieldUserFullName
        PassFields.USER_DATE_OF_BIRTH -> R.string.PassFieldUserDateOfBirth
        PassFields.CERTIFICATE_STATUS -> R.string.PassFieldCertificateStatus
        PassFields.CERTIFICATE_TYPE -> R.string.PassFieldCertificateType
        PassFields.CERTIFICATE_ISSUER -> R.string.PassFieldCertificateIssuer
        PassFields.CERTIFICATE_ID -> R.string.PassFieldCertificateId
        PassFields.CERTIFICATE_SK_VALID_FROM -> R.string.PassFieldCertificateSkValidFrom
        PassFields.CERTIFICATE_SK_VALID_UNTIL -> R.string.PassFieldCertificateSkValidUntil
        PassFields.CERTIFICATE_VALID_UNTIL -> R.string.PassFieldCertificateValidUntil
        PassFields.CERTIFICATE_TARGET_DISSEASE -> R.string.PassFieldCertificateTargetDissease
        PassFields.RECOVERY_DATE_FIRST_POSITIVITY -> R.string.PassFieldRecoveryDateFirstPositivity
        PassFields.RECOVERY_COUNTRY -> R.string.PassFieldRecoveryCountry
        PassFields.RECOVERY_VALID_FROM -> R.string.PassFieldRecoveryValidFrom
        PassFields.RECOVERY_VALID_UNTIL -> R.string.PassFieldRecoveryValidUntil
        PassFields.TEST_TYPE -> R.string.PassFieldTestType
        PassFields.TEST_NAME -> R.string.PassFieldTestName
        PassFields.TEST_DATE_SAMPLE_COLLECTION -> R.string.PassFieldTestDateSampleCollection
        PassFields.TEST_RESULT -> R.string.PassFieldTestResult
        PassFields.TEST_FACILITY -> R.string.PassFieldTestFacility
        PassFields.TEST_COUNTRY -> R.string.PassFieldTestCountry
        PassFields.VACCINE_DOSES -> R.string.PassFieldVaccineDoses
        PassFields.VACCINE_VACCINE -> R.string.PassFieldVaccineVaccine
        PassFields.VACCINE_PRODUCT -> R.string.PassFieldVaccineProduct
        PassFields.VACCINE_MANUFACTURER -> R.string.PassFieldVaccineManufacturer
        PassFields.VACCINE_DATE_VACCINATION -> R.string.PassFieldVaccineDateVaccination
        PassFields.VACCINE_COUNTRY -> R.string.PassFieldVaccineCountry
    }

    /**
     * Null, empty and whitespace-only strings all give null, which makes buildItems leave the row
     * out instead of showing an empty value.
     */
    private fun text(value: String?): StringResource? =
        value?.takeIf { it.isNotBlank() }?.let { StringResource.StringValueResource(it) }

    /**
     * Fields of another certificate kind come out null through the as? casts, such as TEST_NAME on
     * a vaccination, so one field list can be used for every kind.
     */
    private fun value(certificate: Certificate, field: PassFields, status: Boolean?): StringResource? = when (field) {
        PassFields.USER_FIRST_NAME -> text(certificate.firstName)
        PassFields.USER_LAST_NAME -> text(certificate.lastName)
        // Joins whichever name parts are non-null with one space. Both parts give "first last" and
        // one part gives just that part. No parts give an empty string, which text turns into
        // null.
        PassFields.USER_FULL_NAME -> text(listOfNotNull(certificate.firstName, certificate.lastName).joinToString(" "))
        // Writes year-month-day with month and day padded to two digits and left out when null.
        // Year 1990, month 3 and day 7 give 1990-03-07, and a missing day gives 1990-03.
        PassFields.USER_DATE_OF_BIRTH -> certificate.dateOfBirth?.let { dob ->
            text(listOfNotNull(dob.year.toString(), dob.month?.toString()?.padStart(2, '0'), dob.day?.toString()?.padStart(2, '0')).joinToString("-"))
        }
        // Without a status there is no status row.
        PassFields.CERTIFICATE_STATUS -> status?.let {
            StringResource.StringIdResource(if (it) R.string.PassFieldValueVerified else R.string.PassFieldValueNotVerified)
        }
        // An error certificate has no type, so it gets no type row.
        PassFields.CERTIFICATE_TYPE -> when (certificate) {
            is Certificate.Vaccination -> StringResource.StringIdResource(R.string.PassFieldValueVaccination)
            is Certificate.Recovery -> StringResource.StringIdResource(R.string.PassFieldValueRecovery)
            is Certificate.Test -> StringResource.StringIdResource(R.string.PassFieldValueTest)
            is Certificate.Error -> null
        }
        PassFields.CERTIFICATE_ISSUER -> text(certificate.certificateIssuer)
        PassFields.CERTIFICATE_ID -> text(certificate.certificateId)
        PassFields.CERTIFICATE_SK_VALID_FROM -> text(dateFormatter.formatDate(certificate.dateOfCreation))
        // Both fields show the same expiry instant; a certificate without one gets neither row.
        PassFields.CERTIFICATE_SK_VALID_UNTIL,
        PassFields.CERTIFICATE_VALID_UNTIL -> certificate.expirationTime?.let { text(dateFormatter.formatInstant(it)) }
        PassFields.CERTIFICATE_TARGET_DISSEASE -> text(certificate.targetDisease)
        PassFields.RECOVERY_DATE_FIRST_POSITIVITY -> (certificate as? Certificate.Recovery)?.let { text(dateFormatter.formatDate(it.dateOfFirstPositiveResult)) }
        PassFields.RECOVERY_COUNTRY -> (certificate as? Certificate.Recovery)?.let { text(it.countryOfTest) }
        PassFields.RECOVERY_VALID_FROM -> (certificate as? Certificate.Recovery)?.let { text(dateFormatter.formatDate(it.fromDate)) }
        PassFields.RECOVERY_VALID_UNTIL -> (certificate as? Certificate.Recovery)?.let { text(dateFormatter.formatDate(it.toDate)) }
        PassFields.TEST_TYPE -> (certificate as? Certificate.Test)?.let { text(it.typeOfTest) }
        // The PCR name wins. The antigen name is used only when the PCR name is null, not when it
        // is blank.
        PassFields.TEST_NAME -> (certificate as? Certificate.Test)?.let { text(it.pcrTestName ?: it.agTestName) }
        PassFields.TEST_DATE_SAMPLE_COLLECTION -> (certificate as? Certificate.Test)?.let { text(dateFormatter.formatDate(it.dateOfSampleCollection)) }
        // Never null for a test certificate: isNegativeTestResult picks the negative text, and
        // otherwise the positive one is shown.
        PassFields.TEST_RESULT -> (certificate as? Certificate.Test)?.let {
            StringResource.StringIdResource(if (it.isNegativeTestResult) R.string.PassFieldValueTestNegative else R.string.PassFieldValueTestPositive)
        }
        PassFields.TEST_FACILITY -> (certificate as? Certificate.Test)?.let { text(it.testingCentre) }
        PassFields.TEST_COUNTRY -> (certificate as? Certificate.Test)?.let { text(it.country) }
        PassFields.VACCINE_DOSES -> (certificate as? Certificate.Vaccination)?.let { text(it.doses) }
        PassFields.VACCINE_VACCINE -> (certificate as? Certificate.Vaccination)?.let { text(it.vaccine) }
        PassFields.VACCINE_PRODUCT -> (certificate as? Certificate.Vaccination)?.let { text(it.product) }
        PassFields.VACCINE_MANUFACTURER -> (certificate as? Certificate.Vaccination)?.let { text(it.manufacturer) }
        PassFields.VACCINE_DATE_VACCINATION -> (certificate as? Certificate.Vaccination)?.let { text(dateFormatter.formatDate(it.dateOfSubmission)) }
        PassFields.VACCINE_COUNTRY -> (certificate as? Certificate.Vaccination)?.let { text(it.country) }
    }
}
