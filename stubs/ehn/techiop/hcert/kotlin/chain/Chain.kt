// Replacement for ehn.techiop.hcert:hcert-kotlin (not on Maven Central): decodes and verifies a health
// certificate QR text: "HC1:" prefix, Base45, zlib, COSE_Sign1 (ES256 or PS256/RS256 signature checked
// against the repository's certificates for the key id), CWT claims (issuer, issued at, expiry) and the
// certificate's CBOR map (via com.upokecenter:cbor). The first failure is reported in
// verificationResult.error; the certificate data is still returned when it could be read.
package ehn.techiop.hcert.kotlin.chain

import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import ehn.techiop.hcert.kotlin.data.Person
import ehn.techiop.hcert.kotlin.data.RecoveryStatement
import ehn.techiop.hcert.kotlin.data.Test
import ehn.techiop.hcert.kotlin.data.Vaccination
import ehn.techiop.hcert.kotlin.data.ValueSets
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import java.io.ByteArrayOutputStream
import java.security.PublicKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.zip.Inflater

/**
 * decode runs the stages in order and keeps every intermediate form it reaches. Inside a stage,
 * wrap turns any exception other than a DecodeFailure into a DecodeFailure carrying that stage's
 * error, which the catch in decode then records. A signature problem, a key-validity problem or a
 * CWT time problem only sets result.error, and decoding carries on, so the certificate data is
 * still read after it. Unlike hcert-kotlin, which validates the certificate against its JSON
 * schema, this class reports SCHEMA_VALIDATION_FAILED only for a missing or null required field or
 * for a value that fails to convert or parse.
 */
class Chain(
    private val repository: CertificateRepository,
    private val clock: Clock = Clock.System,
) {

    private class DecodeFailure(val error: Error, cause: Throwable? = null) : Exception(error.name, cause)

    fun decode(input: String): DecodeResult {
        val result = VerificationResult()
        var encoded: String? = null
        var compressed: ByteArray? = null
        var cose: ByteArray? = null
        var cwt: ByteArray? = null
        var rawEuGcc: ByteArray? = null
        var eudgc: GreenCertificate? = null
        try {
            if (!input.startsWith(PREFIX)) throw DecodeFailure(Error.INVALID_SCHEME_PREFIX)
            encoded = input.substring(PREFIX.length)
            compressed = wrap(Error.BASE_45_DECODING_FAILED) { base45Decode(encoded) }
            cose = wrap(Error.DECOMPRESSION_FAILED) { inflate(compressed) }
            val sign1 = wrap(Error.COSE_DESERIALIZATION_FAILED) { CoseSign1.parse(cose) }
            cwt = sign1.payload
            verifySignature(sign1, result)
            val claims = wrap(Error.CBOR_DESERIALIZATION_FAILED) { CBORObject.DecodeFromBytes(cwt) }
            readClaims(claims, result)
            val hcert = wrap(Error.CBOR_DESERIALIZATION_FAILED) { claims.get(CBORObject.FromObject(-260)).get(CBORObject.FromObject(1)) }
            rawEuGcc = hcert.EncodeToBytes()
            eudgc = wrap(Error.SCHEMA_VALIDATION_FAILED) { readCertificate(hcert) }
        } catch (failure: DecodeFailure) {
            if (result.error == null) result.error = failure.error
        } catch (t: Throwable) {
            if (result.error == null) result.error = Error.GENERAL_ERROR
        }
        return DecodeResult(result, ChainDecodeResult(eudgc, rawEuGcc, cwt, cose, compressed, encoded))
    }

    private inline fun <T> wrap(error: Error, block: () -> T): T = try {
        block()
    } catch (failure: DecodeFailure) {
        throw failure
    } catch (t: Throwable) {
        throw DecodeFailure(error, t)
    }

    private fun verifySignature(sign1: CoseSign1, result: VerificationResult) {
        val kid = sign1.kid
        val candidates = if (kid == null) emptyList() else repository.loadTrustedCertificates(kid, result)
        if (candidates.isEmpty()) {
            result.error = Error.KEY_NOT_IN_TRUST_LIST
            return
        }
        val now = clock.now()
        var unsuitable = false
        for (candidate in candidates) {
            val verifier = verifierFor(sign1.algorithm, candidate.publicKey)
            if (verifier == null) {
                unsuitable = true
                continue
            }
            verifier.initVerify(candidate.publicKey)
            verifier.update(sign1.toBeSigned())
            val valid = try {
                verifier.verify(sign1.signature)
            } catch (e: java.security.SignatureException) {
                false
            }
            if (valid) {
                result.certificateValidFrom = candidate.validFrom
                result.certificateValidUntil = candidate.validUntil
                if (now < candidate.validFrom) {
                    result.error = Error.PUBLIC_KEY_NOT_YET_VALID
                } else if (now > candidate.validUntil) {
                    result.error = Error.PUBLIC_KEY_EXPIRED
                }
                return
            }
        }
        result.error = if (unsuitable) Error.UNSUITABLE_PUBLIC_KEY_TYPE else Error.SIGNATURE_INVALID
    }

    private fun verifierFor(algorithm: Int, key: PublicKey): Signature? = when (algorithm) {
        ES256 -> if (key is ECPublicKey) Signature.getInstance("SHA256withECDSAinP1363Format") else null
        PS256 -> if (key is RSAPublicKey) Signature.getInstance("RSASSA-PSS").apply {
            setParameter(PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1))
        } else null
        RS256 -> if (key is RSAPublicKey) Signature.getInstance("SHA256withRSA") else null
        else -> null
    }

    private fun readClaims(claims: CBORObject, result: VerificationResult) {
        if (claims.type != CBORType.Map) throw DecodeFailure(Error.CBOR_DESERIALIZATION_FAILED)
        claims.optional(1)?.let { result.issuer = it.AsString() }
        claims.optional(6)?.let { result.issuedAt = Instant.fromEpochSeconds(it.AsNumber().ToInt64Unchecked()) }
        claims.optional(4)?.let { result.expirationTime = Instant.fromEpochSeconds(it.AsNumber().ToInt64Unchecked()) }
        val now = clock.now()
        val issuedAt = result.issuedAt
        val expiration = result.expirationTime
        if (result.error == null && issuedAt != null && issuedAt > now) {
            result.error = Error.CWT_NOT_YET_VALID
        }
        if (result.error == null && expiration != null && expiration < now) {
            result.error = Error.CWT_EXPIRED
        }
    }

    private fun readCertificate(hcert: CBORObject): GreenCertificate {
        val name = hcert.required("nam")
        return GreenCertificate(
            schemaVersion = hcert.required("ver").AsString(),
            subject = Person(
                familyName = name.optionalString("fn"),
                familyNameTransliterated = name.required("fnt").AsString(),
                givenName = name.optionalString("gn"),
                givenNameTransliterated = name.optionalString("gnt"),
            ),
            dateOfBirthString = hcert.required("dob").AsString(),
            vaccinations = hcert.optionalArray("v")?.map { v ->
                Vaccination(
                    target = ValueSets.entry(v.required("tg").AsString()),
                    vaccine = ValueSets.entry(v.required("vp").AsString()),
                    medicinalProduct = ValueSets.entry(v.required("mp").AsString()),
                    authorizationHolder = ValueSets.entry(v.required("ma").AsString()),
                    doseNumber = v.required("dn").AsInt32Value(),
                    doseTotalNumber = v.required("sd").AsInt32Value(),
                    date = LocalDate.parse(v.required("dt").AsString()),
                    country = v.required("co").AsString(),
                    certificateIssuer = v.required("is").AsString(),
                    certificateIdentifier = v.required("ci").AsString(),
                )
            }?.toTypedArray(),
            recoveryStatements = hcert.optionalArray("r")?.map { r ->
                RecoveryStatement(
                    target = ValueSets.entry(r.required("tg").AsString()),
                    dateOfFirstPositiveTestResult = LocalDate.parse(r.required("fr").AsString()),
                    country = r.required("co").AsString(),
                    certificateIssuer = r.required("is").AsString(),
                    certificateValidFrom = LocalDate.parse(r.required("df").AsString()),
                    certificateValidUntil = LocalDate.parse(r.required("du").AsString()),
                    certificateIdentifier = r.required("ci").AsString(),
                )
            }?.toTypedArray(),
            tests = hcert.optionalArray("t")?.map { t ->
                Test(
                    target = ValueSets.entry(t.required("tg").AsString()),
                    type = ValueSets.entry(t.required("tt").AsString()),
                    nameNaa = t.optionalString("nm"),
                    nameRat = t.optionalString("ma")?.let { ValueSets.entry(it) },
                    dateTimeSample = Instant.parse(t.required("sc").AsString()),
                    dateTimeResult = t.optionalString("dr")?.let { Instant.parse(it) },
                    resultPositive = ValueSets.entry(t.required("tr").AsString()),
                    testFacility = t.optionalString("tc"),
                    country = t.required("co").AsString(),
                    certificateIssuer = t.required("is").AsString(),
                    certificateIdentifier = t.required("ci").AsString(),
                )
            }?.toTypedArray(),
        )
    }

    private fun CBORObject.optional(key: Int): CBORObject? =
        get(CBORObject.FromObject(key))?.takeUnless { it.isNull }

    private fun CBORObject.required(key: String): CBORObject =
        get(key)?.takeUnless { it.isNull } ?: throw DecodeFailure(Error.SCHEMA_VALIDATION_FAILED)

    private fun CBORObject.optionalString(key: String): String? =
        get(key)?.takeUnless { it.isNull }?.AsString()

    private fun CBORObject.optionalArray(key: String): List<CBORObject>? =
        get(key)?.takeUnless { it.isNull }?.let { array -> (0 until array.size()).map { array.get(it) } }

    private class CoseSign1(
        val protectedBytes: ByteArray,
        val payload: ByteArray,
        val signature: ByteArray,
        val algorithm: Int,
        val kid: ByteArray?,
    ) {
        fun toBeSigned(): ByteArray = CBORObject.NewArray()
            .Add("Signature1")
            .Add(protectedBytes)
            .Add(ByteArray(0))
            .Add(payload)
            .EncodeToBytes()

        companion object {
            fun parse(bytes: ByteArray): CoseSign1 {
                var message = CBORObject.DecodeFromBytes(bytes)
                while (message.isTagged) message = message.UntagOne()
                require(message.type == CBORType.Array && message.size() == 4)
                val protectedBytes = message.get(0).GetByteString()
                val protectedHeader = if (protectedBytes.isEmpty()) CBORObject.NewMap() else CBORObject.DecodeFromBytes(protectedBytes)
                val unprotectedHeader = message.get(1)
                val alg = CBORObject.FromObject(1)
                val kid = CBORObject.FromObject(4)
                val algorithm = (protectedHeader.get(alg) ?: unprotectedHeader.get(alg))?.AsInt32Value() ?: 0
                val keyId = (protectedHeader.get(kid) ?: unprotectedHeader.get(kid))?.GetByteString()
                return CoseSign1(protectedBytes, message.get(2).GetByteString(), message.get(3).GetByteString(), algorithm, keyId)
            }
        }
    }

    companion object {
        private const val PREFIX = "HC1:"
        private const val ES256 = -7
        private const val PS256 = -37
        private const val RS256 = -257
        private const val BASE45 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"

        private fun base45Decode(text: String): ByteArray {
            val out = ByteArrayOutputStream()
            var i = 0
            while (i < text.length) {
                val chunk = minOf(3, text.length - i)
                require(chunk >= 2)
                var value = 0
                var factor = 1
                for (j in 0 until chunk) {
                    val digit = BASE45.indexOf(text[i + j])
                    require(digit >= 0)
                    value += digit * factor
                    factor *= 45
                }
                if (chunk == 3) {
                    require(value <= 0xFFFF)
                    out.write(value shr 8)
                    out.write(value and 0xFF)
                } else {
                    require(value <= 0xFF)
                    out.write(value)
                }
                i += chunk
            }
            return out.toByteArray()
        }

        private fun inflate(data: ByteArray): ByteArray {
            if (data.size < 2 || (data[0].toInt() and 0x0F) != 8 || ((data[0].toInt() and 0xFF) * 256 + (data[1].toInt() and 0xFF)) % 31 != 0) {
                return data
            }
            val inflater = Inflater()
            inflater.setInput(data)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw java.util.zip.DataFormatException("truncated")
                }
                out.write(buffer, 0, count)
            }
            inflater.end()
            return out.toByteArray()
        }
    }
}
