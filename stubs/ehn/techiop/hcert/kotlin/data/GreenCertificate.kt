// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): the EU digital COVID certificate
// content (schema 1.x: ver, nam, dob, v, r, t).
package ehn.techiop.hcert.kotlin.data

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

data class GreenCertificate(
    val schemaVersion: String,
    val subject: Person,
    val dateOfBirthString: String,
    val vaccinations: Array<Vaccination>? = null,
    val recoveryStatements: Array<RecoveryStatement>? = null,
    val tests: Array<Test>? = null,
) {
    override fun toString(): String =
        "GreenCertificate(schemaVersion=$schemaVersion, subject=$subject, dateOfBirthString=$dateOfBirthString, " +
            "vaccinations=${vaccinations?.toList()}, recoveryStatements=${recoveryStatements?.toList()}, tests=${tests?.toList()})"

    override fun equals(other: Any?): Boolean = other is GreenCertificate && toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
}

data class Person(
    val familyName: String?,
    val familyNameTransliterated: String,
    val givenName: String?,
    val givenNameTransliterated: String?,
)

data class Vaccination(
    val target: ValueSetEntryAdapter,
    val vaccine: ValueSetEntryAdapter,
    val medicinalProduct: ValueSetEntryAdapter,
    val authorizationHolder: ValueSetEntryAdapter,
    val doseNumber: Int,
    val doseTotalNumber: Int,
    val date: LocalDate,
    val country: String,
    val certificateIssuer: String,
    val certificateIdentifier: String,
)

data class RecoveryStatement(
    val target: ValueSetEntryAdapter,
    val dateOfFirstPositiveTestResult: LocalDate,
    val country: String,
    val certificateIssuer: String,
    val certificateValidFrom: LocalDate,
    val certificateValidUntil: LocalDate,
    val certificateIdentifier: String,
)

data class Test(
    val target: ValueSetEntryAdapter,
    val type: ValueSetEntryAdapter,
    val nameNaa: String?,
    val nameRat: ValueSetEntryAdapter?,
    val dateTimeSample: Instant,
    val dateTimeResult: Instant?,
    val resultPositive: ValueSetEntryAdapter,
    val testFacility: String?,
    val country: String,
    val certificateIssuer: String,
    val certificateIdentifier: String,
)

data class ValueSetEntryAdapter(
    val key: String,
    val valueSetEntry: ValueSetEntry,
)

data class ValueSetEntry(
    val display: String,
    val lang: String,
    val active: Boolean,
    val version: String,
    val system: String,
)
