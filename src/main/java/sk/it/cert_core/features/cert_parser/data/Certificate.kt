/*
 * Models a decoded health certificate as one of four immutable variants (vaccination, test,
 * recovery, or a failed decode) that share the holder, id, issuer, raw text and date fields
 * through a sealed base. Each variant is a Moshi codegen data class whose JSON keys equal its
 * property names, so instances can round-trip through JSON and can also be Java-serialized.
 * Companion factories with differently named parameters forward each argument, in order, to the
 * constructor parameter in the same position. The error variant takes today's date as its creation
 * date at construction.
 */
package sk.it.cert_core.features.cert_parser.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ehn.techiop.hcert.kotlin.chain.Error as ChainError
import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import sk.it.cert_core.entities.DateOfBirthParser.DateOfBirth

/**
 * Subclasses override every open val with their own constructor property, so reads go to the
 * subclass value. The base constructor still receives the same arguments. Java serialization of an
 * instance succeeds only if every field's runtime type, such as DateOfBirth or Instant, is
 * serializable too.
 */
@Keep
sealed class Certificate(
	open val expirationTime: Instant?,
	open val rawCertificate: String,
	open val firstName: String?,
	open val lastName: String,
	open val certificateId: String,
	open val certificateIssuer: String,
	open val dateOfBirth: DateOfBirth?,
	open val dateOfCreation: LocalDate,
	open val targetDisease: String
) : Serializable {

	/**
	 * Moshi reads the Instant, LocalDate and DateOfBirth fields only if adapters for those types
	 * are registered on the Moshi instance. The generated adapter rejects JSON that lacks any
	 * non-null property here, such as manufacturer or country.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class Vaccination(
		@Json(name = "expirationTime")
		override val expirationTime: Instant?,
		@Json(name = "rawCertificate")
		override val rawCertificate: String,
		@Json(name = "firstName")
		override val firstName: String?,
		@Json(name = "lastName")
		override val lastName: String,
		@Json(name = "certificateId")
		override val certificateId: String,
		@Json(name = "certificateIssuer")
		override val certificateIssuer: String,
		@Json(name = "dateOfBirth")
		override val dateOfBirth: DateOfBirth?,
		@Json(name = "manufacturer")
		val manufacturer: String,
		@Json(name = "doses")
		val doses: String,
		@Json(name = "vaccine")
		val vaccine: String,
		@Json(name = "product")
		val product: String,
		@Json(name = "producer")
		val producer: String,
		@Json(name = "dateOfSubmission")
		val dateOfSubmission: LocalDate,
		@Json(name = "country")
		val country: String,
		@Json(name = "dateOfCreation")
		override val dateOfCreation: LocalDate,
		@Json(name = "targetDisease")
		override val targetDisease: String
	) : Certificate(expirationTime, rawCertificate, firstName, lastName, certificateId, certificateIssuer, dateOfBirth, dateOfCreation, targetDisease), Serializable

	/**
	 * Only pcrTestName, agTestName, testingCentre, expirationTime, firstName and dateOfBirth may
	 * be absent or null in JSON. Every other key must be present, or the generated adapter fails.
	 * isAgTest and isPcrTest are separate flags, and nothing here ties them to each other or to
	 * typeOfTest.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class Test(
		@Json(name = "expirationTime")
		override val expirationTime: Instant?,
		@Json(name = "rawCertificate")
		override val rawCertificate: String,
		@Json(name = "firstName")
		override val firstName: String?,
		@Json(name = "lastName")
		override val lastName: String,
		@Json(name = "certificateId")
		override val certificateId: String,
		@Json(name = "certificateIssuer")
		override val certificateIssuer: String,
		@Json(name = "dateOfBirth")
		override val dateOfBirth: DateOfBirth?,
		@Json(name = "isAgTest")
		val isAgTest: Boolean,
		@Json(name = "isPcrTest")
		val isPcrTest: Boolean,
		@Json(name = "dateOfSampleCollection")
		val dateOfSampleCollection: LocalDate,
		@Json(name = "isNegativeTestResult")
		val isNegativeTestResult: Boolean,
		@Json(name = "dateOfCreation")
		override val dateOfCreation: LocalDate,
		@Json(name = "targetDisease")
		override val targetDisease: String,
		@Json(name = "typeOfTest")
		val typeOfTest: String,
		@Json(name = "pcrTestName")
		val pcrTestName: String?,
		@Json(name = "agTestName")
		val agTestName: String?,
		@Json(name = "testingCentre")
		val testingCentre: String?,
		@Json(name = "country")
		val country: String
	) : Certificate(expirationTime, rawCertificate, firstName, lastName, certificateId, certificateIssuer, dateOfBirth, dateOfCreation, targetDisease), Serializable

	/**
	 * Holds four dates (fromDate, toDate, validUntil, dateOfFirstPositiveResult) besides the
	 * shared dateOfCreation. No ordering between them is checked here, so callers comparing them
	 * must not assume one.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class Recovery(
		@Json(name = "expirationTime")
		override val expirationTime: Instant?,
		@Json(name = "rawCertificate")
		override val rawCertificate: String,
		@Json(name = "firstName")
		override val firstName: String?,
		@Json(name = "lastName")
		override val lastName: String,
		@Json(name = "certificateId")
		override val certificateId: String,
		@Json(name = "certificateIssuer")
		override val certificateIssuer: String,
		@Json(name = "dateOfBirth")
		override val dateOfBirth: DateOfBirth?,
		@Json(name = "fromDate")
		val fromDate: LocalDate,
		@Json(name = "toDate")
		val toDate: LocalDate,
		@Json(name = "dateOfCreation")
		override val dateOfCreation: LocalDate,
		@Json(name = "validUntil")
		val validUntil: LocalDate,
		@Json(name = "dateOfFirstPositiveResult")
		val dateOfFirstPositiveResult: LocalDate,
		@Json(name = "countryOfTest")
		val countryOfTest: String,
		@Json(name = "targetDisease")
		override val targetDisease: String
	) : Certificate(expirationTime, rawCertificate, firstName, lastName, certificateId, certificateIssuer, dateOfBirth, dateOfCreation, targetDisease), Serializable

	/**
	 * Error has no dateOfCreation parameter. The base value comes from LocalDate.now() each time an
	 * instance is constructed, so it is never read from JSON and is left out of equals, hashCode
	 * and copy.
	 */
	@Keep
	@JsonClass(generateAdapter = true)
	data class Error(
		@Json(name = "expirationTime")
		override val expirationTime: Instant?,
		@Json(name = "rawCertificate")
		override val rawCertificate: String,
		@Json(name = "error")
		val error: ChainError?,
		@Json(name = "firstName")
		override val firstName: String?,
		@Json(name = "lastName")
		override val lastName: String,
		@Json(name = "certificateId")
		override val certificateId: String,
		@Json(name = "certificateIssuer")
		override val certificateIssuer: String,
		@Json(name = "dateOfBirth")
		override val dateOfBirth: DateOfBirth?,
		@Json(name = "targetDisease")
		override val targetDisease: String
	) : Certificate(expirationTime, rawCertificate, firstName, lastName, certificateId, certificateIssuer, dateOfBirth, LocalDate.now(), targetDisease), Serializable

	/**
	 * The decoder's argument names, in the order of the primary constructors.
	 */
	companion object {
		/**
		 * The arguments fill the constructor's sixteen parameters strictly in order, whatever
		 * their names. For example, the fifth, disease, becomes certificateId, and the last,
		 * issuer, becomes targetDisease. Inside this body, the named arguments match only the data
		 * class constructor, so the call builds the nested class rather than recursing into this
		 * function.
		 */
		fun Vaccination(
			generated: Instant?, code: String, firstName: String?, lastName: String, disease: String, vaccine: String,
			dateOfBirth: DateOfBirth?, targetCode: String, productCode: String, countryCode: String,
			manufacturerCode: String, doseCode: String, vaccinationDate: LocalDate, doseNumber: String, valid: LocalDate, issuer: String
		): Vaccination = Certificate.Vaccination(
			expirationTime = generated, rawCertificate = code, firstName = firstName, lastName = lastName,
			certificateId = disease, certificateIssuer = vaccine, dateOfBirth = dateOfBirth, manufacturer = targetCode,
			doses = productCode, vaccine = countryCode, product = manufacturerCode, producer = doseCode,
			dateOfSubmission = vaccinationDate, country = doseNumber, dateOfCreation = valid, targetDisease = issuer
		)

		/**
		 * Maps fourteen arguments position for position. validHard lands in dateOfCreation,
		 * testDate in validUntil, resultDate in dateOfFirstPositiveResult, and targetCode in
		 * countryOfTest. Reordering either parameter list silently moves dates between fields,
		 * because most of them share the LocalDate type.
		 */
		fun Recovery(
			generated: Instant?, code: String, firstName: String?, lastName: String, disease: String, infection: String,
			dateOfBirth: DateOfBirth?, infectionDate: LocalDate, validFrom: LocalDate, validHard: LocalDate, testDate: LocalDate, resultDate: LocalDate,
			targetCode: String, issuer: String
		): Recovery = Certificate.Recovery(
			expirationTime = generated, rawCertificate = code, firstName = firstName, lastName = lastName,
			certificateId = disease, certificateIssuer = infection, dateOfBirth = dateOfBirth, fromDate = infectionDate,
			toDate = validFrom, dateOfCreation = validHard, validUntil = testDate, dateOfFirstPositiveResult = resultDate,
			countryOfTest = targetCode, targetDisease = issuer
		)

		/**
		 * Forwards eighteen arguments in order. The nullable issuer, testCenterCode and country go
		 * to the nullable pcrTestName, agTestName and testingCentre, while the non-null testCenter
		 * becomes country. The Booleans isRapid, isPcr and isNegative fill isAgTest, isPcrTest and
		 * isNegativeTestResult, so swapping two of them still compiles.
		 */
		fun Test(
			generated: Instant?, code: String, firstName: String?, lastName: String, disease: String, testType: String,
			dateOfBirth: DateOfBirth?, isRapid: Boolean, isPcr: Boolean, resultDatetime: LocalDate, isNegative: Boolean,
			validFrom: LocalDate, testTypeCode: String, resultCode: String, issuer: String?, testCenterCode: String?,
			country: String?, testCenter: String
		): Test = Certificate.Test(
			expirationTime = generated, rawCertificate = code, firstName = firstName, lastName = lastName,
			certificateId = disease, certificateIssuer = testType, dateOfBirth = dateOfBirth, isAgTest = isRapid,
			isPcrTest = isPcr, dateOfSampleCollection = resultDatetime, isNegativeTestResult = isNegative,
			dateOfCreation = validFrom, targetDisease = testTypeCode, typeOfTest = resultCode, pcrTestName = issuer,
			agTestName = testCenterCode, testingCentre = country, country = testCenter
		)

		/**
		 * Takes eight arguments for the constructor's nine parameters, always passing null as
		 * dateOfBirth and otherwise keeping constructor order, so message becomes error and
		 * targetCode becomes targetDisease. Because the base constructor supplies LocalDate.now(),
		 * two errors built on different days from the same arguments still compare equal.
		 */
		fun Error(
			generated: Instant?, code: String, message: ChainError?, firstName: String?, lastName: String, disease: String,
			vaccine: String, targetCode: String
		): Error = Certificate.Error(
			expirationTime = generated, rawCertificate = code, error = message, firstName = firstName,
			lastName = lastName, certificateId = disease, certificateIssuer = vaccine, dateOfBirth = null,
			targetDisease = targetCode
		)
	}
}
