// Stand-in for the two outside servers the app talks to, which can't be had here: the certificate
// service (a person's certificates, each as QR image and PDF, behind an X-API-Key built from the
// person's identifier and access code) and the verification server (trust list of signing
// certificates, online check of a certificate for a user id). It holds a few people, signs their
// certificates as HC1 QR texts with its own EC P-256 key and publishes that key's certificate in its
// trust list. In a test: CertServer.start(port); from the command line:
//   mvn -q -o compile exec:java -Dexec.mainClass=certserver.CertServerKt -Dexec.args=8089
// The app reaches it through its environment settings: certificate service and verification URL
// http://127.0.0.1:8089/, verification API key VERIFICATION_API_KEY.
package certserver

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.upokecenter.cbor.CBORObject
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.zip.Deflater
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CertServer private constructor(private val server: HttpServer) {

    val port: Int get() = server.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = server.stop(0)

    data class Person(
        val familyName: String,
        val givenName: String,
        val dateOfBirth: String,
        val covidPass: String,
        val nationalId: String,
        val accessCode: String,
        val certificates: List<Cert>,
    )

    /** One certificate: its id (the UVCI), whether the service still offers it, and its hcert entry. */
    data class Cert(val id: String, val active: Boolean, val type: String, val entry: Map<String, Any>)

    companion object {
        const val VERIFICATION_API_KEY = "stub-verification-key"
        const val CODE_PREFIX = "sk"
        const val ISSUER = "Stub Certificate Service"
        private const val BASE45 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"

        val people: List<Person> = listOf(
            Person(
                "Novak", "Jan", "1990-01-15", "CP1234567", "9001151234", "ABC123",
                listOf(
                    Cert("URN:UVCI:01:SK:STUBVAC0000000001", true, "v", mapOf(
                        "tg" to "840539006", "vp" to "1119349007", "mp" to "EU/1/20/1528", "ma" to "ORG-100030215",
                        "dn" to 2, "sd" to 2, "dt" to "2021-06-01", "co" to "SK", "is" to ISSUER,
                    )),
                    Cert("URN:UVCI:01:SK:STUBTST0000000002", true, "t", mapOf(
                        "tg" to "840539006", "tt" to "LP6464-4", "nm" to "PCR test", "sc" to "2021-07-01T08:00:00Z",
                        "tr" to "260415000", "tc" to "Stub testing centre", "co" to "SK", "is" to ISSUER,
                    )),
                    Cert("URN:UVCI:01:SK:STUBOLD0000000003", false, "v", mapOf(
                        "tg" to "840539006", "vp" to "1119349007", "mp" to "EU/1/20/1528", "ma" to "ORG-100030215",
                        "dn" to 1, "sd" to 2, "dt" to "2021-05-01", "co" to "SK", "is" to ISSUER,
                    )),
                )
            ),
            Person(
                "Kovacova", "Eva", "1985-03", "CP7654321", "8553011234", "XYZ789",
                listOf(
                    Cert("URN:UVCI:01:SK:STUBREC0000000004", true, "r", mapOf(
                        "tg" to "840539006", "fr" to "2021-03-01", "co" to "SK", "is" to ISSUER,
                        "df" to "2021-03-12", "du" to "2021-09-01",
                    )),
                )
            ),
        )

        /** The same key on every start, so stored codes stay valid across restarts. */
        private val keyPair: KeyPair = KeyPairGenerator.getInstance("EC").run {
            initialize(ECGenParameterSpec("secp256r1"), SecureRandom.getInstance("SHA1PRNG").apply { setSeed(20210601L) })
            generateKeyPair()
        }

        /** Self-signed X.509 certificate of the signing key, DER encoded. */
        val signingCertificate: ByteArray by lazy { selfSignedCertificate() }

        /** Key id as the trust list and COSE header carry it: the first 8 bytes of the certificate's SHA-256. */
        val kid: ByteArray by lazy { MessageDigest.getInstance("SHA-256").digest(signingCertificate).copyOf(8) }

        fun start(port: Int = 0): CertServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/") { exchange ->
                try {
                    handle(exchange)
                } catch (e: Exception) {
                    respond(exchange, 500, "application/json", json(mapOf("_status" to "ERR", "_error" to e.toString())))
                }
            }
            server.start()
            return CertServer(server)
        }

        /** The HC1 QR text of the certificate with this id, or null when no person holds it. */
        fun qrText(certificateId: String, expiresInDays: Long = 365): String? {
            val (person, cert) = find(certificateId) ?: return null
            return sign(person, cert, expiresInDays)
        }

        private fun find(certificateId: String): Pair<Person, Cert>? = people.firstNotNullOfOrNull { person ->
            person.certificates.firstOrNull { it.id == certificateId }?.let { person to it }
        }

        private fun handle(exchange: HttpExchange) {
            val path = exchange.requestURI.path.trimEnd('/')
            val method = exchange.requestMethod
            when {
                method == "GET" && path == "/api/vdgc/list" -> {
                    if (!verificationKeyOk(exchange)) return respondError(exchange, 401, "UNAUTHORIZED")
                    respond(exchange, 200, "application/json", json(mapOf(
                        "_items" to listOf(mapOf(
                            "kid" to Base64.getEncoder().encodeToString(kid),
                            "country" to "SK",
                            "certificate" to Base64.getEncoder().encodeToString(signingCertificate),
                        )),
                        "_status" to "OK",
                        "_error" to null,
                        "_meta" to mapOf("total" to 1, "updated" to "2021-06-01T00:00:00Z"),
                    )))
                }
                method == "POST" && path == "/api/vdgc/verify" -> {
                    if (!verificationKeyOk(exchange)) return respondError(exchange, 401, "UNAUTHORIZED")
                    val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                    val certId = body["dgcid"]?.jsonPrimitive?.content ?: return respondError(exchange, 400, "BAD_REQUEST")
                    val subIds = (body["sub_ids"] as? JsonArray)?.mapNotNull { it.jsonObject["cp"]?.jsonPrimitive?.content }.orEmpty()
                    val owner = find(certId)?.first
                    val error = when {
                        owner == null -> "CERTIFICATE_NOT_FOUND"
                        subIds.none { it == owner.covidPass || it == owner.nationalId } -> "USER_ID_MISMATCH"
                        else -> null
                    }
                    respond(exchange, 200, "application/json", json(mapOf("_status" to if (error == null) "OK" else "ERR", "_error" to error)))
                }
                method == "GET" && path.startsWith("/ehn/dgc") -> {
                    val person = personForApiKey(exchange.requestHeaders.getFirst("X-API-Key"))
                        ?: return respondError(exchange, 401, "UNAUTHORIZED")
                    val parts = path.removePrefix("/ehn/dgc").trim('/').split('/').filter { it.isNotEmpty() }
                    if (parts.isEmpty()) {
                        respond(exchange, 200, "application/json", json(mapOf(
                            "_items" to person.certificates.map { mapOf("id" to it.id, "active" to it.active) },
                            "_status" to "OK",
                        )))
                        return
                    }
                    val cert = person.certificates.firstOrNull { it.id == java.net.URLDecoder.decode(parts[0], "UTF-8") }
                        ?: return respondError(exchange, 404, "NOT_FOUND")
                    val text = sign(person, cert, 365)
                    when (parts.getOrNull(1)) {
                        "qrc" -> respond(exchange, 200, "image/png", png(qrMatrix(text)))
                        "pdf" -> respond(exchange, 200, "application/pdf", pdf(qrMatrix(text), "${person.givenName} ${person.familyName}", cert.id))
                        else -> respondError(exchange, 404, "NOT_FOUND")
                    }
                }
                else -> respondError(exchange, 404, "NOT_FOUND")
            }
        }

        private fun verificationKeyOk(exchange: HttpExchange) =
            exchange.requestHeaders.getFirst("X-API-KEY") == VERIFICATION_API_KEY

        /** The key is "<code prefix>:<cp|nn>:<identifier without slashes>:<access code>". */
        private fun personForApiKey(key: String?): Person? {
            val parts = key?.split(':') ?: return null
            if (parts.size != 4 || parts[0] != CODE_PREFIX) return null
            return people.firstOrNull { person ->
                val identifierMatches = when (parts[1]) {
                    "cp" -> parts[2] == person.covidPass
                    "nn" -> parts[2] == person.nationalId
                    else -> false
                }
                identifierMatches && parts[3] == person.accessCode
            }
        }

        private fun sign(person: Person, cert: Cert, expiresInDays: Long): String {
            val hcert = CBORObject.NewMap()
                .Add("ver", "1.3.0")
                .Add("nam", CBORObject.NewMap()
                    .Add("fn", person.familyName).Add("fnt", person.familyName.uppercase())
                    .Add("gn", person.givenName).Add("gnt", person.givenName.uppercase()))
                .Add("dob", person.dateOfBirth)
                .Add(cert.type, CBORObject.NewArray().Add(CBORObject.FromObject(cert.entry + ("ci" to cert.id))))
            val now = System.currentTimeMillis() / 1000
            val claims = CBORObject.NewMap()
                .Add(1, "SK")
                .Add(6, now.toDouble())
                .Add(4, (now + expiresInDays * 86400).toDouble())
                .Add(-260, CBORObject.NewMap().Add(1, hcert))
            val payload = claims.EncodeToBytes()
            val protected = CBORObject.NewMap().Add(1, -7).Add(4, kid).EncodeToBytes()
            val toBeSigned = CBORObject.NewArray().Add("Signature1").Add(protected).Add(ByteArray(0)).Add(payload).EncodeToBytes()
            val signature = Signature.getInstance("SHA256withECDSAinP1363Format").run {
                initSign(keyPair.private)
                update(toBeSigned)
                sign()
            }
            val cose = CBORObject.FromObjectAndTag(
                CBORObject.NewArray().Add(protected).Add(CBORObject.NewMap()).Add(payload).Add(signature), 18
            ).EncodeToBytes()
            return "HC1:" + base45(deflate(cose))
        }

        private fun deflate(data: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_COMPRESSION)
            deflater.setInput(data)
            deflater.finish()
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
            deflater.end()
            return out.toByteArray()
        }

        private fun base45(data: ByteArray): String = buildString {
            var i = 0
            while (i < data.size) {
                if (i + 1 < data.size) {
                    var n = (data[i].toInt() and 0xFF) * 256 + (data[i + 1].toInt() and 0xFF)
                    repeat(3) { append(BASE45[n % 45]); n /= 45 }
                    i += 2
                } else {
                    val n = data[i].toInt() and 0xFF
                    append(BASE45[n % 45]); append(BASE45[n / 45])
                    i += 1
                }
            }
        }

        private fun qrMatrix(text: String): BitMatrix =
            QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.MARGIN to 2))

        private fun png(matrix: BitMatrix): ByteArray {
            val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
            }
            return ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }

        /** A one-page PDF: the holder's name and certificate id above the QR code (grey image, Flate). */
        private fun pdf(matrix: BitMatrix, name: String, certificateId: String): ByteArray {
            val pixels = ByteArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) 0 else 0xFF.toByte()
            }
            val image = deflate(pixels)
            fun escape(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            val content = "BT /F1 14 Tf 56 780 Td (${escape(name)}) Tj 0 -20 Td (${escape(certificateId)}) Tj ET\n" +
                "q 400 0 0 400 97 300 cm /Im0 Do Q\n"
            val out = ByteArrayOutputStream()
            val offsets = mutableListOf<Int>()
            fun write(text: String) = out.write(text.toByteArray(Charsets.ISO_8859_1))
            fun obj(body: () -> Unit) { offsets.add(out.size()); write("${offsets.size} 0 obj\n"); body(); write("\nendobj\n") }
            write("%PDF-1.4\n")
            obj { write("<< /Type /Catalog /Pages 2 0 R >>") }
            obj { write("<< /Type /Pages /Kids [3 0 R] /Count 1 >>") }
            obj { write("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> /XObject << /Im0 5 0 R >> >> /Contents 6 0 R >>") }
            obj { write("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>") }
            obj {
                write("<< /Type /XObject /Subtype /Image /Width ${matrix.width} /Height ${matrix.height} /ColorSpace /DeviceGray /BitsPerComponent 8 /Filter /FlateDecode /Length ${image.size} >>\nstream\n")
                out.write(image); write("\nendstream")
            }
            obj { write("<< /Length ${content.length} >>\nstream\n$content\nendstream") }
            val xref = out.size()
            write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { write(String.format("%010d 00000 n \n", it)) }
            write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toByteArray()
        }

        private fun respondError(exchange: HttpExchange, code: Int, error: String) =
            respond(exchange, code, "application/json", json(mapOf("_status" to "ERR", "_error" to error)))

        private fun respond(exchange: HttpExchange, code: Int, contentType: String, body: ByteArray) {
            exchange.responseHeaders.add("Content-Type", contentType)
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }

        private fun respond(exchange: HttpExchange, code: Int, contentType: String, body: String) =
            respond(exchange, code, contentType, body.toByteArray())

        private fun json(value: Any?): String = when (value) {
            null -> "null"
            is String -> "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
            is Number, is Boolean -> value.toString()
            is Map<*, *> -> value.entries.joinToString(",", "{", "}") { json(it.key.toString()) + ":" + json(it.value) }
            is List<*> -> value.joinToString(",", "[", "]") { json(it) }
            else -> json(value.toString())
        }

        // -- a minimal DER writer for the self-signed X.509 certificate --

        private fun der(tag: Int, content: ByteArray): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(tag)
            when {
                content.size < 0x80 -> out.write(content.size)
                content.size < 0x100 -> { out.write(0x81); out.write(content.size) }
                else -> { out.write(0x82); out.write(content.size shr 8); out.write(content.size and 0xFF) }
            }
            out.write(content)
            return out.toByteArray()
        }

        private fun seq(vararg parts: ByteArray) = der(0x30, parts.fold(ByteArray(0)) { a, b -> a + b })

        private fun oid(vararg arcs: Int): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(arcs[0] * 40 + arcs[1])
            for (arc in arcs.drop(2)) {
                val bytes = mutableListOf(arc and 0x7F)
                var rest = arc shr 7
                while (rest > 0) { bytes.add(0, (rest and 0x7F) or 0x80); rest = rest shr 7 }
                bytes.forEach { out.write(it) }
            }
            return der(0x06, out.toByteArray())
        }

        private fun name(commonName: String) =
            seq(der(0x31, seq(oid(2, 5, 4, 6), der(0x13, "SK".toByteArray())) ), der(0x31, seq(oid(2, 5, 4, 3), der(0x0C, commonName.toByteArray()))))

        private fun utcTime(date: Date): ByteArray =
            der(0x17, SimpleDateFormat("yyMMddHHmmss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date).toByteArray())

        private fun selfSignedCertificate(): ByteArray {
            val algorithm = seq(oid(1, 2, 840, 10045, 4, 3, 2))
            val issuer = name(ISSUER)
            val tbs = seq(
                der(0xA0, der(0x02, byteArrayOf(2))),
                der(0x02, BigInteger.valueOf(20210601L).toByteArray()),
                algorithm,
                issuer,
                seq(utcTime(Date(1609459200000L)), utcTime(Date(2524607999000L))),
                issuer,
                keyPair.public.encoded,
            )
            val signature = Signature.getInstance("SHA256withECDSA").run {
                initSign(keyPair.private)
                update(tbs)
                sign()
            }
            return seq(tbs, algorithm, der(0x03, byteArrayOf(0) + signature))
        }
    }
}

fun main(args: Array<String>) {
    val server = CertServer.start(args.firstOrNull()?.toInt() ?: 8089)
    println("Stub certificate and verification server at ${server.baseUrl}")
    println("Verification X-API-KEY: ${CertServer.VERIFICATION_API_KEY}; code prefix: ${CertServer.CODE_PREFIX}")
    CertServer.people.forEach { println("${it.givenName} ${it.familyName}: cp ${it.covidPass}, nn ${it.nationalId}, access code ${it.accessCode}") }
}
