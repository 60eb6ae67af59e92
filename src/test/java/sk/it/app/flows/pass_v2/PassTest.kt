/*
 * Covers what happens once a certificate is stored: the dashboard cards, the pass overview, the
 * details with privacy and language switches, the pin, delete and save-as-PDF rows, and online
 * verification against the stub server with its error screens. It also covers the info screens
 * opened by banner links. Each test launches fresh, sets up a PIN, inserts the certificate
 * directly through the app component's storage and waits for the dashboard list to fill. It then
 * moves on by clicks or through the nav controller. rows() and dashboardTexts() read only the
 * children the RecyclerView has laid out, and the tall w400dp-h2400dp qualifier gives them room.
 */
package sk.it.app.flows.pass_v2

import android.content.res.Configuration
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import kotlinx.coroutines.runBlocking
import com.chibatching.kotpref.Kotpref
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.BaseApplication
import sk.it.app.base.PinSteps
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.greenpass.R
import stubserver.CertificateIssuer
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale

/** A stored certificate's overview, details, online verification and info screens (issue 11). */
@RunWith(AppRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PassTest {
    private val app = AppHarness()

    /** Preferences open through Kotpref's static context: point it at this test's application before the app starts. */
    @Before
    fun freshPreferences() = Kotpref.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = app.stop()

    private val component get() = (app.activity.application as BaseApplication).generatedComponent() as AppComponent
    private val storage get() = component.getCertificateStorage()
    /**
     * Looked up by given name on every access. first throws if the stub server has no such person.
     */
    private val jana get() = app.server.people.first { it.givenName == "Jana" }

    /**
     * Inserts the first certificate decoded from [qr] with the given verified flag. Returns the
     * last entry of getAll, taken to be the one just inserted.
     */
    private fun save(qr: String, verified: Boolean): DbCertificateData = runBlocking {
        storage.insert(component.getCertificateSource().loadCertificates(qr).certificates.first(), verified, false)
        storage.getAll().last()
    }

    /** The texts of the dashboard's cards, after the dashboard has reloaded its list. */
    private fun dashboardTexts(): List<String> {
        // A pause and resume cycle triggers the reload, and 1.5 s of idling lets the cards bind.
        app.controller.pause().resume()
        app.idle(1500)
        // Visibility is not checked here, so texts of hidden views are counted too.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // An empty result means no card is bound yet, which the retry loops check for.
        return texts(view(R.id.rv_documents))
    }

    /** The first card's view [id] on the dashboard; its click opens the card's screen. */
    private fun clickCard(id: Int) {
        // Uses only the first card. getChildAt(0) is null while the list has no children, and then
        // the lookup throws.
        view<RecyclerView>(R.id.rv_documents).getChildAt(0).findViewById<View>(id).performClick()
        app.idle(1000)
    }

    /**
     * From the start: PIN set-up to the dashboard, [qr] saved through the app's certificate storage, then its overview:
     * a verified card opens it by its button; an unverified one has no overview button unless pinned, so the
     * dashboard's action opens it.
     */
    private fun openOverview(verified: Boolean, qr: String = jana.certificates.first { it.id == "v2" }.qrText): DbCertificateData {
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        val saved = save(qr, verified)
        // Up to five reloads, idling 1 s after each empty one. Nothing fails here if the card
        // never appears; the lookups that follow do.
        repeat(5) { if (dashboardTexts().isEmpty()) app.idle(1000) }
        if (verified) clickCard(R.id.btn_right)
        else {
            // One button and no separator beside it.
            assertEquals(View.GONE, view<RecyclerView>(R.id.rv_documents).getChildAt(0).findViewById<View>(R.id.v_vertical_separator).visibility)
            // Navigates with the stored entry as the certificate argument, in place of the button
            // the card lacks.
            app.host.navController.navigate(R.id.action_dashboardFragment_to_passOverviewFragment, bundleOf("certificate" to saved))
        }
        shows("passOverviewFragment")
        return saved
    }

    private fun back(to: String) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows(to)
    }

    /**
     * Always opens a verified certificate, because that overview's primary button leads to
     * details.
     */
    private fun openDetails(): DbCertificateData = openOverview(verified = true).also {
        click(R.id.primary_button_basic)
        shows("passDetailsFragment")
        app.idle(1000)
    }

    private fun shows(name: String) { app.waitFor(name); app.idle(1000) }
    private fun <T : View> view(id: Int): T = app.fragment.requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun click(id: Int) { view<View>(id).performClick(); app.idle(1000) }
    private fun clickSpan(textView: TextView) {
        (textView.text as Spanned).getSpans(0, textView.text.length, ClickableSpan::class.java).first().onClick(textView)
        app.idle(1000)
    }

    private fun rows(): List<View> = view<RecyclerView>(R.id.rw_details).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * Rows that have a tv_value become title-to-value pairs. Rows without one, such as the button
     * rows, are dropped.
     */
    private fun dataRows(): List<Pair<String, String>> = rows().mapNotNull { row ->
        row.findViewById<TextView>(R.id.tv_value)?.let { row.findViewById<TextView>(R.id.tv_title).text.toString() to it.text.toString() }
    }
    /**
     * A button row is one whose title equals [label] and that has an icon. first throws if no such
     * row is laid out, and the unpin test relies on this as its check.
     */
    private fun buttonRow(label: String): View = rows().first { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == label && it.findViewById<View>(R.id.iv_icon) != null }
    private fun confirmSheet() {
        val sheet = ShadowDialog.getLatestDialog()
        // Clicks whichever of the sheet's negative or positive actions is visible, trying negative
        // first. A sheet with neither visible throws.
        listOf(R.id.skit_btn_negative_action, R.id.skit_btn_positive_action).map { sheet.findViewById<View>(it) }
            .first { it != null && it.visibility == View.VISIBLE }.performClick()
        app.idle(1500)
    }
    private fun string(id: Int) = app.activity.getString(id)
    /**
     * Resolves [id] under an English copy of the current configuration. Screen names are matched
     * against it, so the check does not depend on the test's locale.
     */
    private fun english(id: Int) = app.activity.createConfigurationContext(
        Configuration(app.activity.resources.configuration).apply { setLocale(Locale.ENGLISH) }).getString(id)

    @Test
    fun overviewShowsQrIdIssuerAndStatus() {
        val saved = openOverview(verified = true)
        app.idle(1000)
        assertNotNull(view<ImageView>(R.id.iv_qr).drawable)
        assertEquals(saved.certificate.certificateId, text(R.id.tv_id))
        assertEquals(saved.certificate.certificateIssuer, text(R.id.tv_issuer))
        // For a verified, valid certificate, the status shows the expiration text and no banner is
        // shown.
        assertEquals(string(R.string.GP_OverviewDGCExpiration), text(R.id.tv_status))
        assertEquals(View.GONE, view<View>(R.id.layout_banner).visibility)
    }

    @Test
    fun verifiedCardButtonsOpenTheScreensTheirTextsName() {
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        save(jana.certificates.first { it.id == "v2" }.qrText, verified = true)
        // For each card button, its English label must appear in the name of the screen it opens,
        // ignoring case. For example, a label "Details" would need a screen name containing
        // "details".
        for ((button, label) in listOf(R.id.btn_left to R.string.HomeScreenCardLeftButtonLabel, R.id.btn_right to R.string.HomeScreenCardRightButtonLabel)) {
            // Runs again for every button, because returning to the dashboard rebinds its list.
            repeat(5) { if (dashboardTexts().isEmpty()) app.idle(1000) }
            assertEquals(string(label), view<RecyclerView>(R.id.rv_documents).getChildAt(0).findViewById<TextView>(button).text.toString())
            clickCard(button)
            app.idle(1000)
            assertTrue("${english(label)} opened ${app.screen()}", app.screen().contains(english(label), ignoreCase = true))
            back("dashboardFragment")
        }
    }

    @Test
    fun detailsShowRowsAndThePrivacyAndLanguageSwitchesChangeThem() {
        openDetails()
        assertEquals(string(R.string.CertificateDetailHidePersonalData), text(R.id.tv_privacy_title))
        val shown = dataRows()
        assertTrue(shown.any { it.second == "Jana" })
        // Hiding personal data removes the given name from the values, but other rows stay.
        view<CompoundButton>(R.id.sw_privacy).isChecked = true
        app.idle(1000)
        assertFalse(dataRows().any { it.second == "Jana" })
        assertTrue(dataRows().isNotEmpty())
        view<CompoundButton>(R.id.sw_privacy).isChecked = false
        app.idle(1000)
        // Switching language renames the row titles but leaves every value as it was, compared
        // with the rows captured before.
        view<CompoundButton>(R.id.sw_language).isChecked = true
        app.idle(1000)
        assertNotEquals(shown.map { it.first }, dataRows().map { it.first })
        assertEquals(shown.map { it.second }, dataRows().map { it.second })
    }

    @Test
    fun pinMakesItThePinnedCardAndUnpinUndoesIt() {
        val saved = openDetails()
        val id = saved.certificate.certificateId
        buttonRow(string(R.string.CertificateDetailPinToDashboard)).performClick()
        app.idle(1000)
        // The pin is saved in the app preferences' pinned IDs under the entry's dbId.
        assertTrue(component.getAppPreferences().pinnedCertificates.ids.contains(saved.dbId))
        back("passOverviewFragment")
        back("dashboardFragment")
        assertTrue(dashboardTexts().contains(id))
        // The pinned card opens through its clickable area instead of the card buttons.
        clickCard(R.id.v_clickable_area)
        shows("passOverviewFragment")
        click(R.id.primary_button_basic)
        shows("passDetailsFragment")
        buttonRow(string(R.string.CertificateDetailUnPinFromDashboard)).performClick()
        app.idle(1000)
        // Finding the Pin row again is the check that unpinning worked, because buttonRow throws
        // otherwise.
        buttonRow(string(R.string.CertificateDetailPinToDashboard))
        back("passOverviewFragment")
        back("dashboardFragment")
        assertFalse(dashboardTexts().contains(id))
    }

    @Test
    fun deleteConfirmedRemovesTheCertificate() {
        val saved = openDetails()
        buttonRow(string(R.string.CertificateDetailDeleteCertificate)).performClick()
        app.idle(1000)
        // Confirms the deletion sheet. After that, both storage and the dashboard list are empty.
        confirmSheet()
        shows("dashboardFragment")
        assertTrue(runBlocking { storage.getAll() }.isEmpty())
        assertEquals(emptyList<String>(), dashboardTexts())
    }

    @Test
    fun saveAsPdfOnlineGoesToTheServiceImportWithTheCertificate() {
        openDetails()
        buttonRow(string(R.string.CertificateDetailSaveAsPdf)).performClick()
        app.idle(1000)
        shows("importAccessCodeFragment")
    }

    private fun openVerification() {
        // The certificate is unverified, so the overview's primary button leads to verification.
        openOverview(verified = false)
        click(R.id.primary_button_basic)
        shows("verificationFragment")
    }

    private fun submitUserId(id: String) {
        // Sets the text on the input inside the skinned field.
        view<sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0>(R.id.et_input).input.setText(id)
        click(R.id.btn_next)
        // The extra 2 s gives the request to the stub server time to finish.
        app.idle(2000)
    }

    @Test
    fun verificationWithTheUserIdTheServerHoldsMarksItVerified() {
        openVerification()
        submitUserId(jana.birthNumber.replace("/", ""))
        shows("dashboardFragment")
        assertTrue(runBlocking { storage.getAll() }.single().isVerified)
        // The card then shows the verified value text.
        assertTrue(dashboardTexts().contains(string(R.string.PassFieldValueVerified)))
    }

    @Test
    fun offlineTheOverviewOffersTheNoInternetSheetInsteadOfVerification() {
        openOverview(verified = false)
        // The network is cut only after the overview is open, so the check happens when the
        // primary button is clicked.
        shadowOf(app.activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        click(R.id.primary_button_basic)
        assertEquals("passOverviewFragment", app.screen())
        assertEquals(string(R.string.DialogNoInternetTitle), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.skit_tv_dialog_title).text.toString())
    }

    @Test
    fun verificationWithTheServerDownShowsTheGeneralError() {
        openVerification()
        // Stopping the stub server makes the request fail. The entry stays unverified.
        app.server.stop()
        submitUserId(jana.birthNumber.replace("/", ""))
        shows("verificationErrorFragment")
        assertEquals(string(R.string.NcziVerificationErrorWrongDataGeneralErrorTitle), text(R.id.tv_error_title))
        assertFalse(runBlocking { storage.getAll() }.single().isVerified)
    }

    @Test
    fun verificationWithAWrongIdOpensTheErrorScreenWhoseDeleteRemovesIt() {
        openVerification()
        // An ID that does not match the holder gets the invalid-certificate title instead of the
        // general error. The error screen's delete then removes the entry once the sheet is
        // confirmed.
        submitUserId("9005151243")
        shows("verificationErrorFragment")
        assertEquals(string(R.string.NcziVerificationErrorWrongDataInvalidCertTitle), text(R.id.tv_error_title))
        assertFalse(runBlocking { storage.getAll() }.single().isVerified)
        click(R.id.btn_delete)
        confirmSheet()
        shows("dashboardFragment")
        assertTrue(runBlocking { storage.getAll() }.isEmpty())
    }

    @Test
    fun verificationRefusesAnEmptyIdWithItsMessage() {
        openVerification()
        submitUserId("")
        assertEquals("verificationFragment", app.screen())
        // The error text sits in the field's own tv_error view.
        assertEquals(string(R.string.GeneralInputEmptyButRequiredError), view<View>(R.id.et_input).findViewById<TextView>(R.id.tv_error).text.toString())
    }

    @Test
    fun unverifiedBannerAndUserIdLinkOpenTheirInfoScreens() {
        openOverview(verified = false)
        clickSpan(view(R.id.tv_title))
        shows("unverifiedInfoFragment")
        assertEquals(string(R.string.UnverifiedCertInfoBody), text(R.id.tvDescription))
        back("passOverviewFragment")
        click(R.id.primary_button_basic)
        shows("verificationFragment")
        clickSpan(view(R.id.tv_more_info))
        shows("userIdInfo")
        assertEquals(string(R.string.NcziVerificationIdInfoBody), text(R.id.tvDescription))
    }

    @Test
    fun expiredAndAlmostExpiredBannersOpenTheirInfoScreens() {
        // An expiry two days after issue is what brings up the almost-expired banner on the
        // overview.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val holder = CertificateIssuer.holder("Jana", "Testova", "1985-01-01")
        val almost = app.server.issuer.sign(CertificateIssuer.vaccination(holder, 2, 2, LocalDate.now().minusDays(30), "URN:UVCI:01:SK:ALMOST"), now, now.plus(2, ChronoUnit.DAYS))
        openOverview(verified = true, qr = almost)
        clickSpan(view(R.id.tv_title))
        shows("infoBeforeExpirationFragment")
        // A recovery certificate with dates in the past, added for this person, brings up the
        // expired banner.
        val expired = jana.addRecovery(app.server.issuer, "rx", LocalDate.now().minusDays(200), LocalDate.now().minusDays(190), LocalDate.now().minusDays(10), true).qrText
        val saved = save(expired, verified = true)
        // Navigates straight to the overview with the second entry, while the first overview's
        // info screen is still shown.
        app.host.navController.navigate(R.id.passOverviewFragment, bundleOf("certificate" to saved))
        shows("passOverviewFragment")
        clickSpan(view(R.id.tv_title))
        shows("expiredInfoFragment")
    }
}
