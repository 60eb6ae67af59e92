package app.cert

import android.os.Looper
import app.cert.model.Identifier
import app.cert.model.ImportCertApiImpl
import app.cert.network.VerifyApiImpl
import app.cert.storage.CertificateStorageImpl
import app.cert.ui.QrCodeInteractorImpl
import app.certificate.parser.CertificateParserImpl
import app.config.remote.AppConfigHolder
import app.config.remote.AppConfigHolderImpl
import app.core.common.service.locale.LocaleManagerImpl
import app.core.data.config.remote.RemoteConfigSourceImpl
import app.core.data.service.certificates.CertificateStoreImpl
import app.lifecycle.ActivityTrackerImpl
import app.security.prefs.moshi.MoshiHolder
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.chibatching.kotpref.Kotpref
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.it.app.base.AppRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.it.cert_core.entities.preferences.PersistentAppPreferencesImpl
import sk.it.cert_core.features.cert_parser.data.Certificate
import stubserver.StubServer

/** The certificate core as the app joins it, against the stub certificate and verification server. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificateCoreTest {
    private val server = StubServer(StubServer.DEFAULT_VERIFICATION_KEY).start(0)
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var config: AppConfigHolder
    private lateinit var parser: CertificateParserImpl
    private lateinit var verifyApi: VerifyApiImpl

    @Before
    fun setUp() {
        Kotpref.init(context)
        AndroidThreeTen.init(context)
        MoshiHolder.moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("environments" to
            """[{"name":"LOCAL","certificateServiceUrl":"${server.baseUrl()}","verificationUrl":"${server.baseUrl()}","verificationApiKey":"${server.verificationKey}"}]"""))
        val prefs = PersistentAppPreferencesImpl()
        lateinit var holder: AppConfigHolder
        holder = AppConfigHolderImpl(RemoteConfigSourceImpl({ holder }, Json { ignoreUnknownKeys = true }), AppConfigHolder.EnvironmentType.TEST, prefs)
        config = holder
        verifyApi = VerifyApiImpl(OkHttpClient(), config)
        parser = CertificateParserImpl(CertificateStoreImpl(context, config, prefs, verifyApi), config)
    }

    @After
    fun stop() = server.stop()

    private val jana get() = server.people.first { it.givenName == "Jana" }

    @Test
    fun signedCodeDecodesAndTamperedOneFails() = runBlocking {
        val text = jana.certificates.first { it.id == "v2" }.qrText
        val vaccination = parser.loadCertificates(text).certificates.single() as Certificate.Vaccination
        assertEquals("Jana", vaccination.firstName)
        val i = text.length - 10
        val tampered = text.substring(0, i) + (if (text[i] == 'A') 'B' else 'A') + text.substring(i + 1)
        assertTrue(parser.loadCertificates(tampered).certificates.single() is Certificate.Error)
    }

    @Test
    fun onlineVerificationChecksTheUserId() = runBlocking {
        val vaccination = parser.loadCertificates(jana.certificates.first().qrText).certificates.single() as Certificate.Vaccination
        assertTrue(verifyApi.isCertificateValid(vaccination.certificateId, jana.birthNumber))
        assertFalse(verifyApi.isCertificateValid(vaccination.certificateId, "900515/1243"))
    }

    @Test
    fun importApiListsAndFetchesAPersonsCertificates() = runBlocking {
        val api = ImportCertApiImpl(context, config, LocaleManagerImpl(), ActivityTrackerImpl(), OkHttpClient(), QrCodeInteractorImpl(context))
        val id = Identifier.NationalPersonId(jana.birthNumber)
        assertEquals(jana.certificates.size, api.getIdsOfAllCertificates(emptyList(), id, "SK", jana.accessCode).size)
        val job = GlobalScope.async(Dispatchers.IO) { api.getNewCertificates(emptyList(), id, "SK", jana.accessCode) }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val codes = job.await()
        assertEquals(3, codes.size)
        assertTrue(codes.all { parser.loadCertificates(it).certificates.single() !is Certificate.Error })
    }

    @Test
    fun storageKeepsCertificatesAcrossRestartAndRefusesAWrongPassphrase() = runBlocking {
        val vaccination = parser.loadCertificates(jana.certificates.first().qrText).certificates.single()
        CertificateStorageImpl(context, parser).run {
            createDatabaseInstance("1234".toCharArray())
            insert(vaccination, false, false)
        }
        val reopened = CertificateStorageImpl(context, parser)
        reopened.initializeDatabaseInstance("1234".toCharArray())
        assertEquals(1, reopened.getAll().size)
        val wrong = CertificateStorageImpl(context, parser)
        wrong.initializeDatabaseInstance("9999".toCharArray())
        assertEquals(0, wrong.getAll().size)
    }
}
