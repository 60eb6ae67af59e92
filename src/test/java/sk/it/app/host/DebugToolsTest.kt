package sk.it.app.host

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.arch.viewmodel.emit.LoggingConfig
import app.di.AppComponent
import com.pandulapeter.beagle.Beagle
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.cert_core.features.qr.AbstractQrReaderFragment
import sk.it.greenpass.R

/** The debug drawer's actions and the debug screens they open, from the app's start. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugToolsTest {
    private val app = AppHarness()
    private val component get() = (app.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    private val jana get() = app.server.people.first()

    @After
    fun stop() = app.stop()

    private fun stored() = runBlocking { component.getCertificateStorage().loadCertificates() }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun drawerSettingsStoreWhatTheyName() {
        app.launch()
        val settings = component.getAppPreferences()
        Beagle.select("Environment", "LOCAL")
        Beagle.toggle("ViewModel logs", true)
        Beagle.toggle("Show String Keys", true)
        Beagle.click("Show layout bounds")
        assertEquals("LOCAL", settings.debugEnvironmentName)
        assertTrue(LoggingConfig.enabled)
        assertTrue(settings.debugShowStringKeysInsteadOfValues)
        val tinted = app.fragment.requireView()
        assertTrue(tinted.background is ColorDrawable && tinted.getTag(R.id.tag_color_filter_debug) == true)
    }

    @Test
    fun debugScanShowsTheDecodedCertificateAsJson() {
        app.launch()
        Beagle.click("Debug verification")
        app.waitFor("qrReaderDebugVerificationFragment").idle(500)
        (app.fragment as AbstractQrReaderFragment).onQrRecognized(listOf(jana.certificates.first().qrText))
        app.waitFor("resultDebugFragment").idle(500)
        val shown = texts(app.fragment.requireView().findViewById(R.id.llContainer))
        assertTrue(shown.toString(), shown.contains("Successfully decoded the contents of the scanned code."))
        assertTrue(shown.toString(), shown.any { it.contains(jana.familyName) && it.trimStart().startsWith("{") })
        app.fragment.requireView().findViewById<View>(R.id.btnRescan).performClick()
        app.waitFor("qrReaderDebugVerificationFragment")
    }

    @Test
    fun debugServerImportSavesAPersonsCertificatesAndClearCertsRemovesThem() {
        app.launch()
        runBlocking { component.getCertificateStorage().createDatabaseInstance("salt".toCharArray()) }
        Beagle.click("Import from server")
        app.waitFor("importCertificateFragment").idle(500)
        val view = app.fragment.requireView()
        listOf(R.id.edit_text_text_person_name to "SK", R.id.edit_text_text_person_name2 to "nn",
            R.id.edit_text_text_person_name3 to jana.birthNumber, R.id.edit_text_text_person_name4 to jana.accessCode)
            .forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        view.findViewById<View>(R.id.button).performClick()
        var left = 50
        while (stored().size < jana.certificates.count { it.active } && left-- > 0) app.idle(200)
        assertEquals(jana.certificates.filter { it.active }.map { it.uvci }.sorted(), stored().map { it.certificate.certificateId }.sorted())
        Beagle.click("Clear certs")
        left = 50
        while (stored().isNotEmpty() && left-- > 0) app.idle(200)
        assertEquals(0, stored().size)
    }
}
