/*
 * Runs parsing, online verification, certificate import and encrypted storage against the stub
 * server that AppHarness starts, using the parser, verify API and storage from the application's
 * AppComponent. Test data comes from the server's people, and jana is the one named Jana. The
 * server is stopped after each test.
 */
package app.cert

import android.os.Looper
import app.cert.model.Identifier
import app.cert.storage.CertificateStorageImpl
import app.certificate.parser.CertificateParserImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.di.AppComponent
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.BaseApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.it.cert_core.features.cert_parser.data.Certificate

/** The certificate core as AppComponent joins it, against the stub certificate and verification server. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificateCoreTest {
    private val app = AppHarness()
    private val server = app.server
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The cast works only if the test application is a BaseApplication whose generated component
     * is an AppComponent.
     */
    private val component = (context as BaseApplication).generatedComponent() as AppComponent
    private val parser = component.getCertificateSource() as CertificateParserImpl
    private val verifyApi = component.getVerifyApi()

    @After
    fun stop() = server.stop()

    private val jana get() = server.people.first { it.givenName == "Jana" }

    @Test
    fun signedCodeDecodesAndTamperedOneFails() = runBlocking {
        val text = jana.certificates.first { it.id == "v2" }.qrText
        val vaccination = parser.loadCertificates(text).certificates.single() as Certificate.Vaccination
        assertEquals("Jana", vaccination.firstName)
        // Changes the character ten from the end, turning 'A' into 'B' and anything else into 'A',
        // so the text always differs; the parser must then report an Error.
        val i = text.length - 10
        val tampered = text.substring(0, i) + (if (text[i] == 'A') 'B' else 'A') + text.substring(i + 1)
        assertTrue(parser.loadCertificates(tampered).certificates.single() is Certificate.Error)
    }

    @Test
    fun onlineVerificationChecksTheUserId() = runBlocking {
        val vaccination = parser.loadCertificates(jana.certificates.first().qrText).certificates.single() as Certificate.Vaccination
        assertTrue(verifyApi.isCertificateValid(vaccination.certificateId, jana.birthNumber))
        // The same certificate checked with a different birth number must be refused.
        assertFalse(verifyApi.isCertificateValid(vaccination.certificateId, "900515/1243"))
    }

    @Test
    fun importApiListsAndFetchesAPersonsCertificates() = runBlocking {
        val api = AppComponent.provideImportCertApi(component)
        val id = Identifier.NationalPersonId(jana.birthNumber)
        // The id list must be as long as Jana's certificate list on the server.
        assertEquals(jana.certificates.size, api.getIdsOfAllCertificates(emptyList(), id, "SK", jana.accessCode).size)
        val job = GlobalScope.async(Dispatchers.IO) { api.getNewCertificates(emptyList(), id, "SK", jana.accessCode) }
        // Main-looper work runs only when idle() is called, so this loop drains it every 20 ms
        // until the job completes.
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val codes = job.await()
        // Three codes are expected, and every one must parse to something other than an Error.
        assertEquals(3, codes.size)
        assertTrue(codes.all { parser.loadCertificates(it).certificates.single() !is Certificate.Error })
    }

    @Test
    fun storageKeepsCertificatesAcrossRestartAndRefusesAWrongPassphrase() = runBlocking {
        val vaccination = parser.loadCertificates(jana.certificates.first().qrText).certificates.single()
        component.getCertificateStorage().run {
            createDatabaseInstance("1234".toCharArray())
            insert(vaccination, false, false)
        }
        // A new storage instance on the same context reopens the stored data. The right passphrase
        // finds 1 record; the wrong one finds 0 rather than throwing.
        val reopened = CertificateStorageImpl(context, parser)
        reopened.initializeDatabaseInstance("1234".toCharArray())
        assertEquals(1, reopened.getAll().size)
        val wrong = CertificateStorageImpl(context, parser)
        wrong.initializeDatabaseInstance("9999".toCharArray())
        assertEquals(0, wrong.getAll().size)
    }
}
