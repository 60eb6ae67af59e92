/*
 * Robolectric tests that drive the Beagle debug drawer by its visible labels and check what each
 * action leaves behind: stored preferences and the logging flag, the FCM token log entry, the
 * debug scan result screen, and certificates imported from the server or cleared. Each test gets
 * its own AppHarness, and stop() tears it down after the test. Most tests first create a PIN and
 * reach the dashboard. Effects that must outlast a screen are checked through restart(), which
 * destroys the activity, builds a new MainActivityMobileCert and logs in with the existing PIN.
 * Two helpers read the dashboard card count and every TextView text under a view.
 */
package sk.it.app.host

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.arch.viewmodel.emit.LoggingConfig
import app.di.AppComponent
import com.google.firebase.messaging.FirebaseMessaging
import com.pandulapeter.beagle.Beagle
import com.pandulapeter.beagle.modules.LogListModule
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.MainActivityMobileCert
import sk.it.app.base.PinSteps
import sk.it.cert_core.features.qr.AbstractQrReaderFragment
import sk.it.greenpass.R

/** The debug drawer's actions and the debug screens they open, from the dashboard after the PIN. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugToolsTest {
    private val app = AppHarness()
    /**
     * Getter, so it is read from whichever activity the harness holds at the time; the Hilt
     * component gives the test the same preference and remote-config objects the app uses.
     */
    private val component get() = (app.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    /**
     * The server's first person; its certificates, family name, birth number and access code feed
     * the scan and import tests.
     */
    private val jana get() = app.server.people.first()

    @After
    fun stop() = app.stop()

    private fun reachDashboard() {
        // Launch, then PIN creation, then 500 ms of idling so the dashboard's first load finishes
        // before a test reads it.
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        app.idle(500)
    }

    /** Closes the app and starts it again: PIN login, then the dashboard. */
    private fun restart() {
        // The old activity is taken down in order, pause, stop, destroy, before the controller is
        // replaced, so later steps act on the new activity.
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup()
        // The PIN already exists at this point, so the new start goes through login rather than
        // creation.
        PinSteps.loginWithPin(app)
        app.idle(1000)
    }

    private fun dashboardCards(): Int {
        val view = app.fragment.requireView()
        // A visible empty placeholder gives 0 without touching the list; otherwise the adapter's
        // item count is used, and a list without an adapter fails the test through `!!`.
        return if (view.findViewById<View>(R.id.empty_content).visibility == View.VISIBLE) 0
        else view.findViewById<RecyclerView>(R.id.rv_documents).adapter!!.itemCount
    }

    /**
     * Depth-first walk in child index order that collects the text of every TextView, EditText
     * included, and skips other leaves. Example: a group holding TextView "A" and a nested group
     * with TextView "B" gives ["A", "B"].
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun drawerSettingsStoreWhatTheyName() {
        // Each control is reached by its drawer label, and each assertion reads the store that the
        // label names.
        reachDashboard()
        val settings = component.getAppPreferences()
        Beagle.select("Environment", "LOCAL")
        Beagle.toggle("ViewModel logs", true)
        Beagle.toggle("Show String Keys", true)
        Beagle.click("Show layout bounds")
        // The environment choice and the string-key toggle land in app preferences, while the
        // ViewModel logs toggle sets the global LoggingConfig flag.
        assertEquals("LOCAL", settings.debugEnvironmentName)
        assertTrue(LoggingConfig.enabled)
        assertTrue(settings.debugShowStringKeysInsteadOfValues)
        // The layout-bounds click is checked on the fragment's root view: it must gain a
        // ColorDrawable background and the debug color-filter tag set to true.
        val tinted = app.fragment.requireView()
        assertTrue(tinted.background is ColorDrawable && tinted.getTag(R.id.tag_color_filter_debug) == true)
    }

    @Test
    fun startHandsTheFcmTokenToTheDrawersLog() {
        // The logs are cleared before launch so that the FCM token log holds only what this start
        // wrote.
        Beagle.clearLogs()
        app.launch().waitFor("greenPassOnboardingFragment")
        // single() fails unless exactly one log list module carries the title "Fcm token".
        val log = Beagle.getModules().filterIsInstance<LogListModule>().single { it.title.toString() == "Fcm token" }
        // The token Task's result is read directly, so it must already be complete; the log must
        // hold exactly one line equal to it.
        assertEquals(listOf(FirebaseMessaging.getInstance().token.result), Beagle.getLogs(log.text))
    }

    @Test
    fun debugScanShowsTheDecodedCertificateAsJson() {
        reachDashboard()
        Beagle.click("Debug verification")
        // The scan is fed straight to onQrRecognized with the first certificate's QR text, so no
        // camera is involved.
        app.waitFor("qrReaderDebugVerificationFragment").idle(500)
        (app.fragment as AbstractQrReaderFragment).onQrRecognized(listOf(jana.certificates.first().qrText))
        app.waitFor("resultDebugFragment").idle(500)
        // Texts are read only from the llContainer subtree of the result screen.
        val shown = texts(app.fragment.requireView().findViewById(R.id.llContainer))
        assertTrue(shown.toString(), shown.contains("Successfully decoded the contents of the scanned code."))
        // The decoded certificate must appear as one text that starts with "{" after leading
        // whitespace and contains the family name; the full list of texts is the failure message.
        assertTrue(shown.toString(), shown.any { it.contains(jana.familyName) && it.trimStart().startsWith("{") })
        // Rescan must lead back to the debug reader.
        app.fragment.requireView().findViewById<View>(R.id.btnRescan).performClick()
        app.waitFor("qrReaderDebugVerificationFragment")
    }

    @Test
    fun debugServerImportFillsTheDashboardAndClearCertsEmptiesIt() {
        reachDashboard()
        // The dashboard must start empty, so every card counted later comes from the import.
        assertEquals(0, dashboardCards())
        Beagle.click("Import from server")
        app.waitFor("importCertificateFragment").idle(500)
        val view = app.fragment.requireView()
        // Compares each view's hint, or its text when the hint is null (the two buttons), against
        // the string resources in the same order, so a label moved to another view also fails.
        assertEquals(listOf(R.string.DebugImportCountryHint, R.string.DebugImportIdTypeHint, R.string.DebugImportIdHint,
            R.string.OnlineImportAccessCodeHint, R.string.DebugImportButton, R.string.DebugImportPdfButton).map(app.activity::getString),
            listOf(R.id.edit_text_text_person_name, R.id.edit_text_text_person_name2, R.id.edit_text_text_person_name3,
                R.id.edit_text_text_person_name4, R.id.button, R.id.button_pdf).map { view.findViewById<TextView>(it).run { hint ?: text }.toString() })
        // Fills the four fields in screen order with a country, an ID type, the birth number and
        // the access code.
        listOf(R.id.edit_text_text_person_name to "SK", R.id.edit_text_text_person_name2 to "nn",
            R.id.edit_text_text_person_name3 to jana.birthNumber, R.id.edit_text_text_person_name4 to jana.accessCode)
            .forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        view.findViewById<View>(R.id.button).performClick()
        // Polls up to 75 times, 200 ms each, so at most 15 s of idled time, until the latest toast
        // shows that text. A timeout ends the loop without failing; the card count below catches a
        // failed import.
        var left = 75
        while (ShadowToast.getTextOfLatestToast() != "Hotovo, checkni logy" && left-- > 0) app.idle(200)
        // The imported certificates are counted on a fresh activity, so they must have been
        // stored, not only shown.
        restart()
        // Only active certificates count as dashboard cards.
        assertEquals(jana.certificates.count { it.active }, dashboardCards())
        Beagle.click("Clear certs")
        app.idle(1000)
        // Restarting again proves that the clear was stored, not just hidden from the current
        // screen.
        restart()
        assertEquals(0, dashboardCards())
    }
}
