package ehn.techiop.hcert.kotlin.chain

import ehn.techiop.hcert.kotlin.chain.impl.PrefilledCertificateRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.Base45
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.Deflater
import java.util.zip.Inflater

class ChainRoundTripTest {

    private val server = StubServer(StubServer.DEFAULT_VERIFICATION_KEY).start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun decodesCodesSignedByTheStubServerAndRefusesTamperedOnes() {
        val connection = URL(server.baseUrl() + "api/vdgc/list").openConnection() as HttpURLConnection
        connection.setRequestProperty("X-API-KEY", server.verificationKey)
        val trustList = connection.inputStream.bufferedReader().readText()
        val certificate = Regex("\"certificate\":\"([^\"]+)\"").find(trustList)!!.groupValues[1]
        val chain = DefaultChain.buildVerificationChain(PrefilledCertificateRepository(certificate))

        val jana = server.people.first { it.givenName == "Jana" }
        val vaccination = jana.certificates.first { it.id == "v2" }
        val decoded = chain.decode(vaccination.qrText)
        assertNull(decoded.verificationResult.error)
        val eudgc = decoded.chainDecodeResult.eudgc!!
        assertEquals("Testova", eudgc.subject.familyName)
        assertEquals("Jana", eudgc.subject.givenName)
        assertEquals("1985-01-01", eudgc.dateOfBirthString)
        assertEquals(2, eudgc.vaccinations!!.single().doseNumber)
        assertEquals(vaccination.uvci, eudgc.vaccinations!!.single().certificateIdentifier)
        assertEquals("COVID-19", eudgc.vaccinations!!.single().target.valueSetEntry.display)

        val test = chain.decode(jana.certificates.first { it.id == "t1" }.qrText)
        assertNull(test.verificationResult.error)
        assertEquals("260415000", test.chainDecodeResult.eudgc!!.tests!!.single().resultPositive.key)

        val tampered = chain.decode(tamper(vaccination.qrText))
        assertEquals(Error.SIGNATURE_INVALID, tampered.verificationResult.error)
        assertEquals("Tostova", tampered.chainDecodeResult.eudgc!!.subject.familyName)

        val untrusted = DefaultChain.buildVerificationChain(
            PrefilledCertificateRepository(StubServer("other").issuer.certificateBase64)
        ).decode(vaccination.qrText)
        assertEquals(Error.KEY_NOT_IN_TRUST_LIST, untrusted.verificationResult.error)

        assertEquals(Error.INVALID_SCHEME_PREFIX, chain.decode("HC2:" + vaccination.qrText.substring(4)).verificationResult.error)
    }

    /** Changes the family name inside the signed payload, keeping the signature. */
    private fun tamper(qrText: String): String {
        val compressed = base45Decode(qrText.removePrefix("HC1:"))
        val inflater = Inflater().apply { setInput(compressed) }
        val buffer = ByteArray(8192)
        val cose = buffer.copyOf(inflater.inflate(buffer))
        val changed = String(cose, Charsets.ISO_8859_1).replace("Testova", "Tostova").toByteArray(Charsets.ISO_8859_1)
        val deflater = Deflater().apply { setInput(changed); finish() }
        return "HC1:" + Base45.encode(buffer.copyOf(deflater.deflate(buffer)))
    }

    private fun base45Decode(text: String): ByteArray {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        val out = java.io.ByteArrayOutputStream()
        text.chunked(3).forEach { chunk ->
            val value = chunk.foldIndexed(0) { i, acc, c -> acc + alphabet.indexOf(c) * listOf(1, 45, 2025)[i] }
            if (chunk.length == 3) {
                out.write(value shr 8)
                out.write(value and 0xFF)
            } else {
                out.write(value)
            }
        }
        return out.toByteArray()
    }
}
