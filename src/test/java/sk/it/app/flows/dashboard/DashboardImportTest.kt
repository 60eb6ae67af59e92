/*
 * Runs the app under Robolectric with native graphics and PDF renderer shadows, and reaches the
 * dashboard through the PIN screens. From there it adds certificates from the stub server by a
 * scan, a picked PNG or a picked PDF, and checks the result screen and its save step. All helpers
 * share one AppHarness. reachDashboard comes first. scan and pick go through the add menu. save
 * and pickDate fill in the result form. store inserts certificates directly through the app's
 * Dagger component to set up limits and duplicates. Assertions read visible texts from the view
 * tree, plus the storage count and the isVerified flag after a save.
 */
package sk.it.app.flows.dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.PinSteps
import sk.it.app.base.ShadowPdfPage
import sk.it.app.base.ShadowPdfRenderer
import sk.it.cert_core.databinding.FragmentResultBinding
import sk.it.cert_core.features.qr.AbstractQrReaderFragment
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.greenpass.R
import stubserver.CertificateIssuer
import stubserver.QrImages
import java.io.File
import java.text.DateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.TimeZone

/** Issue 9: the dashboard and adding a certificate by QR camera, image or PDF through the result screen. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
class DashboardImportTest {
    private val app = AppHarness()
    /**
     * Looked up by family name among the stub server's people on every access. first throws if no
     * one matches.
     */
    private val jana get() = app.server.people.first { it.familyName == "Testova" }
    private val janaId get() = jana.birthNumber.replace("/", "")
    /**
     * Reaches the app's component through Hilt's generated component manager, so tests can call
     * storage and config directly, outside the UI.
     */
    private val component get() = (app.activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    @After
    fun stop() = app.stop()

    /** First run: onboarding and a new PIN. A PIN made by an earlier test in this JVM sometimes outlives it; then the app asks for it. */
    private fun reachDashboard() {
        app.launch()
        // Polls in 200 ms steps for up to 10 s until onboarding or PIN login shows. If neither
        // shows, the else branch still takes the new-PIN path.
        var left = 10000
        while (app.screen() != "greenPassOnboardingFragment" && app.screen() != "pinLoginFragment" && left > 0) { app.idle(200); left -= 200 }
        if (app.screen() == "pinLoginFragment") PinSteps.loginWithPin(app) else PinSteps.createPinAndReachDashboard(app)
        app.idle()
    }

    private fun view(id: Int): View = app.fragment.requireView().findViewById(id)

    private fun click(id: Int) {
        view(id).performClick()
        app.idle(500)
    }

    /**
     * Collects texts depth-first in child order. A view that is not VISIBLE is skipped together
     * with its whole subtree. Button labels count, since buttons are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Texts are joined with " | ", so a failed contains assertion prints everything on screen as
     * its message.
     */
    private fun shown(): String = texts(app.fragment.requireView()).joinToString(" | ")

    private fun string(id: Int) = app.activity.getString(id)

    /**
     * The four entries of the add menu that fb_add opens and closes.
     */
    private val menu = listOf(R.id.btn_qr, R.id.btn_gallery, R.id.btn_pdf, R.id.btn_import)
    /**
     * getGlobalVisibleRect returns true when any part of the view is on screen. wholeSeen also
     * requires the visible rectangle to be as tall as the view. For example, a 48 px button
     * clipped to 20 px counts as partly seen but not wholly seen.
     */
    private fun partlySeen(id: Int) = view(id).getGlobalVisibleRect(Rect())
    private fun wholeSeen(id: Int) = Rect().let { view(id).getGlobalVisibleRect(it) && it.height() == view(id).height }

    private fun scan(qr: String) {
        // The camera permission is granted first, so Scan opens the reader directly instead of the
        // permission sheet that answerCameraRequest goes through.
        shadowOf(app.activity.application).grantPermissions("android.permission.CAMERA")
        click(R.id.fb_add)
        click(R.id.btn_qr)
        // Once the reader shows, the code goes straight to its recognition callback as if the
        // camera had read it.
        app.waitFor("qrImportFragment")
        (app.fragment as AbstractQrReaderFragment).onQrRecognized(listOf(qr))
        app.waitFor("greenPassResultFragment")
        app.idle()
    }

    /** The picker the screen started returns a file the test writes. */
    private fun pick(name: String, bytes: ByteArray) {
        // [name] is the temp file's suffix, so its extension matches the picked type. deleteOnExit
        // removes the file when the JVM ends.
        val file = File.createTempFile("import", name).apply { deleteOnExit(); writeBytes(bytes) }
        // Answers the activity the screen started for a result with RESULT_OK and the file's URI.
        // If the screen started none, the value is null and the call fails.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.idle()
    }

    /** Online, a Slovak code asks for the birth number in the field the screen shows, and for no date. */
    private fun save(userId: String = janaId) {
        // Binds to the result fragment's existing view so the generated binding names reach its
        // fields.
        val binding = FragmentResultBinding.bind(app.fragment.requireView())
        assertTrue(binding.etInput.isShown && !binding.etDate.isShown)
        // The value is not checked here. Tests pass empty or wrong IDs to reach the validation
        // errors.
        binding.etInput.input.setText(userId)
        click(R.id.btn_main)
        app.idle()
    }

    /** Taps the date field and types [date] into the picker's text entry, as a user may, then confirms. */
    private fun pickDate(date: LocalDate) {
        FragmentResultBinding.bind(app.fragment.requireView()).etDate.input.performClick()
        app.idle(500)
        // The picker that the field's click opened. !! fails the test if none opened.
        val picker = (app.fragment as BaseResultFragment).datePicker!!.requireView()
        // The header toggle switches the picker to its text entry, which the next lines fill in.
        picker.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick()
        app.idle(500)
        // Formats the start of [date] in UTC using the default locale's short date style. This is
        // the text typed into the picker's entry field.
        val format = DateFormat.getDateInstance(DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        picker.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!
            .setText(format.format(Date.from(date.atStartOfDay(ZoneOffset.UTC).toInstant())))
        picker.findViewById<View>(R.id.confirm_button).performClick()
        app.idle(500)
    }

    /** The screen with the app's popups over it. */
    private fun popups(): String = texts(app.activity.findViewById(android.R.id.content)).joinToString(" | ")

    /**
     * Inserts the first certificate decoded from [qr] [times] times, without going through the
     * result screen. runBlocking waits for the suspending storage calls. The second argument is
     * true, the slot PassTest fills with its verified flag.
     */
    private fun store(qr: String, times: Int = 1) = runBlocking {
        repeat(times) { component.getCertificateStorage().insert(component.getCertificateSource().loadCertificates(qr).certificates.first(), true, false) }
    }

    private fun assertDashboardShows(name: String) {
        app.waitFor("dashboardFragment")
        app.idle()
        // empty_content being GONE means the list holds at least one entry. The name is then
        // searched for among all visible texts.
        assertEquals(View.GONE, view(R.id.empty_content).visibility)
        assertTrue(shown(), shown().contains(name))
    }

    @Test
    fun dashboardShowsItsEmptyState() {
        reachDashboard()
        assertEquals(View.VISIBLE, view(R.id.empty_content).visibility)
        assertEquals(View.GONE, view(R.id.rv_documents).visibility)
    }

    @Test
    fun addButtonOpensAndClosesTheAddMenu() {
        reachDashboard()
        val fab = view(R.id.fb_add) as TextView
        // Before the first click, none of the four menu buttons has a visible pixel. After it, all
        // of them are fully on screen and the fab's label reads Cancel.
        assertFalse(menu.any { partlySeen(it) })
        click(R.id.fb_add)
        assertEquals(string(R.string.HomeScreenFabCancelLabel), fab.text.toString())
        assertTrue(menu.all { wholeSeen(it) })
        click(R.id.fb_add)
        assertEquals(string(R.string.HomeScreenFabAddLabel), fab.text.toString())
        assertFalse(menu.any { partlySeen(it) })
    }

    /** Without the camera permission: Scan (the menu goes), the sheet's Allow, the permission screen's button, then the system's answer. */
    private fun answerCameraRequest(granted: Boolean) {
        click(R.id.fb_add)
        click(R.id.btn_qr)
        // Scan closes the menu before the permission sheet opens.
        assertFalse(menu.any { partlySeen(it) })
        // The sheet's positive action leads to the app's permission screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.skit_btn_positive_action).performClick()
        app.waitFor("permissionFragment").idle()
        click(R.id.btnAllow)
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Granting through the shadow makes later permission checks pass. The result callback
        // alone does not change them.
        if (granted) shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // With no system dialog under Robolectric, the answer is delivered by hand, using the same
        // request code and permissions that were requested.
        @Suppress("DEPRECATION")
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        app.idle()
    }

    @Test
    fun grantingTheCameraOpensTheScanner() {
        reachDashboard()
        answerCameraRequest(granted = true)
        app.waitFor("qrImportFragment")
    }

    @Test
    fun refusingTheCameraShowsTheMissingPermissionInfoAndBackReturnsToTheDashboard() {
        reachDashboard()
        answerCameraRequest(granted = false)
        app.waitFor("sideMenuInfoFragment")
        assertTrue(shown(), shown().contains(string(R.string.MissingCameraPermissionsTitle)))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("dashboardFragment")
    }

    @Test
    fun scannedCodeIsSavedToTheDashboard() {
        reachDashboard()
        // The first certificate the stub server holds for this person. The result screen shows the
        // given name before anything is saved.
        scan(jana.certificates.first().qrText)
        assertTrue(shown(), shown().contains(jana.givenName))
        save()
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
    }

    @Test
    fun imageFileIsSavedToTheDashboard() {
        reachDashboard()
        click(R.id.fb_add)
        click(R.id.btn_gallery)
        app.waitFor("imageImportFragment")
        click(R.id.btn_next)
        pick(".png", QrImages.png(jana.certificates.first().qrText, 4))
        app.waitFor("greenPassResultFragment")
        assertTrue(shown(), shown().contains(jana.givenName))
        save()
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
    }

    @Test
    fun pdfFileIsSavedToTheDashboard() {
        reachDashboard()
        click(R.id.fb_add)
        assertEquals(View.VISIBLE, view(R.id.btn_pdf).visibility)
        click(R.id.btn_pdf)
        pick(".pdf", QrImages.pdf(jana.givenName, jana.certificates.first().qrText))
        app.waitFor("greenPassResultFragment")
        assertTrue(shown(), shown().contains(jana.givenName))
        save()
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
    }

    @Test
    fun pdfWithoutACodeShowsTheNotFoundError() {
        reachDashboard()
        click(R.id.fb_add)
        click(R.id.btn_pdf)
        pick(".pdf", QrImages.pdf(jana.givenName))
        assertEquals("dashboardFragment", app.screen())
        assertTrue(texts(app.activity.findViewById(android.R.id.content)).contains(string(R.string.PdfImportQrNotFoundError)))
    }

    @Test
    fun unsignedCodeShowsTheUnsignedTexts() {
        reachDashboard()
        // Signed through a new CertificateIssuer's signAs instead of app.server.issuer.sign, which
        // the other tests use. The app reads the result as unsigned.
        val hcert = CertificateIssuer.vaccination(CertificateIssuer.holder("Jana", "Testova", "1985-01-01"), 2, 2, LocalDate.now().minusDays(30), "URN:UVCI:01:SK:FORGED")
        scan(CertificateIssuer().signAs(app.server.issuer, hcert, Instant.now(), Instant.now().plus(365, ChronoUnit.DAYS)))
        assertEquals(string(R.string.CertificateScanResultUnsignedTitle), (view(R.id.tv_result_title) as TextView).text.toString())
        assertEquals(string(R.string.CertificateScanResultUnsignedSubTitle), (view(R.id.tv_body) as TextView).text.toString())
    }

    @Test
    fun unreadableCodeShowsTheUnknownTexts() {
        reachDashboard()
        // An HC1 prefix followed by text that does not decode as a certificate.
        scan("HC1:not a certificate")
        assertEquals(string(R.string.CertificateScanResultUnknownTitle), (view(R.id.tv_result_title) as TextView).text.toString())
    }

    @Test
    fun savingPastTheCertificateLimitOpensTheExceededScreen() {
        reachDashboard()
        // Fills storage with maxDGCCount copies of the second certificate, so the save through the
        // UI goes past the limit. For example, with a limit of 10, the scanned save would be the
        // 11th.
        store(jana.certificates[1].qrText, component.config.getAppConfig().maxDGCCount())
        scan(jana.certificates.first().qrText)
        save()
        app.waitFor("exceededFragment")
        assertTrue(shown(), shown().contains(string(R.string.ExceededCertLimitTitle)))
        // The exceeded screen hides its back icon.
        assertEquals(View.GONE, view(R.id.skit_toolbar_iv_backIcon).visibility)
    }

    @Test
    fun duplicateOffersToReplaceTheStoredCertificate() {
        reachDashboard()
        // The same code is stored once first, so the save finds a duplicate and asks in an
        // AlertDialog.
        store(jana.certificates.first().qrText)
        scan(jana.certificates.first().qrText)
        save()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Replacing leaves exactly one stored entry.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
        assertEquals(1, runBlocking { component.getCertificateStorage().getAll() }.size)
    }

    @Test
    fun duplicateCanAlsoBeSavedNextToTheStoredOne() {
        reachDashboard()
        store(jana.certificates.first().qrText)
        scan(jana.certificates.first().qrText)
        // The save finds the duplicate. The dialog's negative button keeps both copies, so storage
        // then holds two.
        save()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        app.waitFor("dashboardFragment")
        assertEquals(2, runBlocking { component.getCertificateStorage().getAll() }.size)
    }

    @Test
    fun aNewHolderPastTheProfileLimitOpensTheExceededScreen() {
        reachDashboard()
        // Each stored holder gets a distinct family name and a birth day of n % 28 + 1; for
        // example, n = 30 gives 1970-01-03. The scanned holder is then one past
        // maxDateOfBirthCount.
        repeat(component.config.getAppConfig().maxDateOfBirthCount()) { n ->
            val holder = CertificateIssuer.holder("Holder", "Number$n", "1970-01-%02d".format(n % 28 + 1))
            store(app.server.issuer.sign(CertificateIssuer.vaccination(holder, 2, 2, LocalDate.now().minusDays(30), "URN:UVCI:01:SK:HOLDER$n"), Instant.now(), Instant.now().plus(365, ChronoUnit.DAYS)))
        }
        scan(jana.certificates.first().qrText)
        save()
        app.waitFor("exceededFragment")
        assertTrue(shown(), shown().contains(string(R.string.ExceededProfileLimitTitle)))
    }

    @Test
    fun aWrongUserIdKeepsTheResultScreen() {
        reachDashboard()
        scan(jana.certificates.first().qrText)
        // A user ID that is not janaId is refused: the result screen stays and storage holds
        // nothing.
        save("1111111111")
        assertEquals("greenPassResultFragment", app.screen())
        assertEquals(0, runBlocking { component.getCertificateStorage().getAll() }.size)
    }

    @Test
    fun theBirthNumberFieldRequiresAndChecksTheNumber() {
        reachDashboard()
        scan(jana.certificates.first().qrText)
        // An empty ID shows the required-field error in the fragment. A wrong ID brings up a
        // popup, so popups() reads the activity content instead. Only janaId saves, and that entry
        // is verified.
        save("")
        assertTrue(shown(), shown().contains(string(R.string.GeneralInputEmptyButRequiredError)))
        save("1111111111")
        assertTrue(popups(), popups().contains(string(R.string.OPS_ShowErrorBirthNumber)))
        assertEquals(0, runBlocking { component.getCertificateStorage().getAll() }.size)
        save()
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
        assertTrue(runBlocking { component.getCertificateStorage().getAll() }.single().isVerified)
    }

    @Test
    fun offlineTheDateOfBirthFieldDecidesTheSave() {
        reachDashboard()
        // With no active default network, the result screen shows the date-of-birth field instead
        // of the birth-number field.
        shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        scan(jana.certificates.first().qrText)
        assertEquals(View.VISIBLE, view(R.id.et_date).visibility)
        assertEquals(View.GONE, view(R.id.et_userid).visibility)
        // A date other than the holder's birth date brings up the mismatch popup and saves
        // nothing.
        pickDate(LocalDate.of(2000, 2, 3))
        click(R.id.btn_main)
        assertTrue(popups(), popups().contains(string(R.string.CertificateScanResultDateMisMatch)))
        assertEquals(0, runBlocking { component.getCertificateStorage().getAll() }.size)
        pickDate(LocalDate.parse(jana.dateOfBirth))
        click(R.id.btn_main)
        assertDashboardShows("${jana.givenName} ${jana.familyName}")
        // A save matched only by date is stored unverified, unlike the online save in the test
        // above.
        assertFalse(runBlocking { component.getCertificateStorage().getAll() }.single().isVerified)
    }

    @Test
    fun updateItNowHidesTheConfigBannerThenAndAfterARestart() {
        reachDashboard()
        scan(jana.certificates.first().qrText)
        // At first, the expired-keys banner shows on the result screen.
        val banner = view(R.id.layout_expired_keys)
        assertEquals(View.VISIBLE, banner.visibility)
        // Calls onClick on the title's only clickable span, as a tap on its link text would.
        // single fails unless there is exactly one span.
        val title = banner.findViewById<TextView>(R.id.tv_title)
        (title.text as Spanned).getSpans(0, title.text.length, ClickableSpan::class.java).single().onClick(title)
        app.idle()
        assertEquals(View.GONE, banner.visibility)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("dashboardFragment").idle()
        scan(jana.certificates.first().qrText)
        assertEquals(View.GONE, view(R.id.layout_expired_keys).visibility)
        // A full restart followed by PIN login checks that the hidden banner stays hidden across
        // starts, not only within one activity.
        app.controller.pause().stop().destroy()
        app.launch()
        PinSteps.loginWithPin(app)
        app.idle()
        scan(jana.certificates.first().qrText)
        assertEquals(View.GONE, view(R.id.layout_expired_keys).visibility)
    }
}
