/*
 * Walks the online import screens against the test server. The path runs through the access code,
 * then a birth number or covid pass code, then the list of found certificates, where some are
 * chosen for import. Each test checks what reaches the dashboard and the certificate storage.
 * Small helpers wrap the harness: shows waits for a screen and lets it settle, view, click and
 * type act on the current fragment, and submit runs both input steps. The PDF test enters the same
 * screens with a PdfDownload auth type and checks the connectivity dialog and the DownloadManager
 * request.
 */
package sk.it.app.flows.server_import

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cert.model.ImportCertApiImpl
import app.dashboard.directions.DashboardDirections
import app.di.AppComponent
import app.ui.skinned.ErrorTextField
import app.ui.skinned.SkinnableButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.PinSteps
import sk.it.app.di.Hilt_BaseApplication
import sk.it.app.flows.auth.AuthType
import sk.it.greenpass.R

/** Server import from the certificate service (the stub server's people): access code, then birth number or covid pass. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServerImportTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * The component is read on each use, because it is reached through the activity, which exists
     * only after launch.
     */
    private val component get() = (app.activity.application as Hilt_BaseApplication).generatedComponent() as AppComponent

    /**
     * Returns the ids of every stored certificate, sorted so the assertion does not depend on
     * storage order.
     */
    private fun storedIds() = runBlocking { component.getCertificateStorage().getAll().map { it.certificate.certificateId }.sorted() }

    private fun openImport() {
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        // Import is opened by a nav action with NoAuth, and the onboarding's Next leads to the
        // access-code screen.
        app.host.navController.navigate(DashboardDirections.ToImportOnBoardingAction(AuthType.NoAuth))
        shows("importOnBoardingFragment")
        click(R.id.btn_next)
        shows("importAccessCodeFragment")
    }

    /**
     * The extra half second of idling after the screen appears lets its views and asynchronous
     * content settle before the next step.
     */
    private fun shows(name: String, millis: Long = 10000) { app.waitFor(name, millis); app.idle(500) }

    private fun view(id: Int): View = app.fragment.requireView().findViewById(id)

    private fun click(id: Int) { view(id).performClick(); app.idle(300) }

    /**
     * Text goes into the ErrorTextField's inner input. error returns the error text only while its
     * view is visible, so null means no error is shown.
     */
    private fun type(text: String) { (view(R.id.et_input) as ErrorTextField).input.setText(text); app.idle(100) }

    private fun error(): String? = view(R.id.tv_error).let { if (it.visibility == View.VISIBLE) (it as TextView).text.toString() else null }

    private fun clickLink(id: Int) {
        // The link is a ClickableSpan inside the text. single fails if there is none or more than
        // one, and onClick is called directly because no touch is simulated.
        val text = view(id) as TextView
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        app.idle(300)
    }

    /**
     * The then callback runs on the identifier screen before the identifier is typed, so a caller
     * can switch to the covid pass input there. The screen expected after the last Next is waited
     * for up to 20 s, since it depends on a server reply.
     */
    private fun submit(accessCode: String, then: () -> Unit, identifier: String, screen: String) {
        type(accessCode)
        click(R.id.btn_next)
        shows("importIdFragment")
        then()
        type(identifier)
        click(R.id.btn_next)
        shows(screen, 20000)
    }

    private fun listedAndImportTwo(): List<String> {
        val list = view(R.id.rv_certificates) as RecyclerView
        // The list is measured and laid out at a fixed 1000 by 3000 size so its rows are bound as
        // children and can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_cert_title).text.toString() }
        // Selecting the first and third rows makes the import button's title show a count of 2.
        list.getChildAt(0).performClick(); app.idle(500)
        list.getChildAt(2).performClick(); app.idle(500)
        assertEquals(app.activity.getString(R.string.OnlineImportButton, 2), (view(R.id.btn_import) as SkinnableButton).viewBinding.tvButtonTitle.text.toString())
        click(R.id.btn_import)
        shows("dashboardFragment")
        val dashboard = view(R.id.rv_documents) as RecyclerView
        var left = 25
        // The dashboard fills asynchronously, so it is polled up to 25 times at 200 ms, 5 s in
        // all, until it lists the two imported documents.
        while (dashboard.adapter?.itemCount != 2 && left-- > 0) app.idle(200)
        assertEquals(2, dashboard.adapter?.itemCount)
        return titles
    }

    @Test
    fun accessCodeAndBirthNumberListTheNewCertificatesAndTwoSelectedAreImported() {
        openImport()
        // The birth number is entered with its slash. Three certificates are listed, and only the
        // two selected ones end up in storage.
        submit("JANA2021", {}, "855101/1238", "importCertificatesFragment")
        assertEquals(3, listedAndImportTwo().size)
        assertEquals(listOf("URN:UVCI:01:SK:STUB8551011238T1", "URN:UVCI:01:SK:STUB8551011238V1"), storedIds())
    }

    @Test
    fun covidPassCodeListsAndImportsTheSame() {
        openImport()
        // The covid pass route is reached by the verify-by link on the identifier screen; the same
        // person gives the same three listed and two stored.
        submit("JANA2021", { clickLink(R.id.tv_verify_by); shows("importCovidPassFragment") }, "JT1-AB2-CD3", "importCertificatesFragment")
        assertEquals(3, listedAndImportTwo().size)
        assertEquals(2, storedIds().size)
    }

    @Test
    fun wrongAccessCodeLeadsToTheErrorScreenWhoseButtonReturnsToTheAccessCode() {
        openImport()
        // A wrong access code passes the first step and is only rejected after the identifier is
        // submitted, ending on the error screen.
        submit("WRONG2021", {}, "855101/1238", "importError")
        assertEquals(app.activity.getString(R.string.OnlineImportErrorButton), (view(R.id.btn_next) as SkinnableButton).viewBinding.tvButtonTitle.text.toString())
        click(R.id.btn_next)
        shows("importAccessCodeFragment")
    }

    @Test
    fun emptyOrMalformedFieldsShowTheirMessageAndDoNotSubmit() {
        openImport()
        // An empty access code gives its own message, while a code containing a slash gives the
        // format message and the screen stays.
        click(R.id.btn_next)
        assertEquals(app.activity.getString(R.string.OnlineImportAccessCodeErrorEmpty), error())
        type("JANA/21")
        click(R.id.btn_next)
        assertEquals(app.activity.getString(R.string.GP_ShowErrorAccessCode), error())
        assertEquals("importAccessCodeFragment", app.screen())
        type("JANA2021")
        click(R.id.btn_next)
        shows("importIdFragment")
        click(R.id.btn_next)
        assertEquals(app.activity.getString(R.string.OnlineImportUserIdErrorEmpty), error())
        // Each malformed birth number (slash misplaced, too few digits, too many) gives the same
        // message. The input is the assertion message, so a failure names it.
        for (malformed in listOf("8551/01/1238", "85510", "85510112380")) {
            type(malformed)
            click(R.id.btn_next)
            assertEquals(malformed, app.activity.getString(R.string.OPS_ShowErrorBirthNumber), error())
        }
        clickLink(R.id.tv_verify_by)
        shows("importCovidPassFragment")
        // On the covid pass screen, an empty code, one without dashes and one with a short last
        // group all give one format message.
        for (malformed in listOf("", "JT1AB2CD3", "JT1-AB2-CD")) {
            type(malformed)
            click(R.id.btn_next)
            assertEquals(malformed, app.activity.getString(R.string.GP_OnlineImportCovidPassInputError), error())
        }
        assertEquals("importCovidPassFragment", app.screen())
    }

    @Test
    fun aPersonWithNothingNewSeesTheEmptyScreen() {
        openImport()
        // A person with no new certificates ends on the empty screen, whose button returns to the
        // dashboard.
        submit("EVAP2021", {}, "955620/1237", "importCertificatesEmptyFragment")
        click(R.id.btn_next)
        shows("dashboardFragment")
    }

    @Test
    fun pdfDownloadOffersRetryOfflineAndOnlineAsksTheServiceForThatCertificatesPdf() {
        val uvci = "URN:UVCI:01:SK:STUB8551011238V1"
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        // Entering with PdfDownload for one certificate id goes straight to the access code, with
        // the auth type passed in the bundle under the authType key.
        app.host.navController.navigate(R.id.importAccessCodeFragment, Bundle().apply { putSerializable("authType", AuthType.PdfDownload(uvci)) })
        shows("importAccessCodeFragment")
        val connectivity = shadowOf(app.activity.getSystemService(ConnectivityManager::class.java))
        // Null capabilities on the active network make the app see no connection, so the submit
        // stays on the identifier screen and shows the no-internet dialog.
        connectivity.setNetworkCapabilities(app.activity.getSystemService(ConnectivityManager::class.java).activeNetwork, null)
        submit("JANA2021", {}, "855101/1238", "importIdFragment")
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(app.activity.getString(R.string.DialogNoInternetTitle), sheet.findViewById<TextView>(R.id.skit_tv_dialog_title).text.toString())
        // Wi-Fi capabilities are restored before the positive action retries, so the retry finds a
        // network and starts exactly one download.
        connectivity.setNetworkCapabilities(app.activity.getSystemService(ConnectivityManager::class.java).activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        sheet.findViewById<View>(R.id.skit_btn_positive_action).performClick()
        app.idle(1000)
        val downloads = shadowOf(app.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The request id is not known in advance, so the first id from 0 to 9 that the shadow
        // holds a request for is used.
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        // The URL is the server base plus the certificate's pdf path. The API key header carries
        // the birth number without its slash, followed by the access code.
        assertEquals(app.server.baseUrl() + "ehn/dgc/$uvci/pdf", request.uri.toString())
        val key = request.requestHeaders.single { it.first == "X-API-Key" }.second
        assertEquals("sk:nn:8551011238:JANA2021", key)
        // The same URL and key are fetched from the test server itself to check that it answers
        // with a PDF.
        val pdf = (java.net.URL(request.uri.toString()).openConnection() as java.net.HttpURLConnection).apply { setRequestProperty("X-API-Key", key) }
        assertEquals("application/pdf", pdf.contentType)
        // Marking the request successful and broadcasting completion with its id is what the app's
        // receiver reacts to; afterwards the loader must be hidden.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        app.idle(1000)
        assertEquals(View.GONE, view(R.id.pb_import_loader).visibility)
        // The finished download's receiver is unregistered.
        assertEquals(0, shadowOf(app.activity.application).registeredReceivers.count { it.broadcastReceiver is ImportCertApiImpl.DownloadCompleteReceiver })
    }

    @Test
    fun moreInfoLinksOpenTheirScreensAndTheAccessCodeInfoButtonOpensItsPage() {
        openImport()
        clickLink(R.id.tv_more_info)
        shows("infoWithButtonFragment")
        // The info screen's confirm button opens a page through an ACTION_VIEW intent, and Back
        // then returns to the access code.
        view(R.id.confirmButton).performClick()
        app.idle(500)
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.activity).nextStartedActivity.action)
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("importAccessCodeFragment")
        type("JANA2021")
        click(R.id.btn_next)
        shows("importIdFragment")
        // Each input screen has its own more-info link leading to its own info screen.
        clickLink(R.id.tv_more_info)
        shows("importIdInfoFragment")
        app.activity.onBackPressedDispatcher.onBackPressed()
        shows("importIdFragment")
        clickLink(R.id.tv_verify_by)
        shows("importCovidPassFragment")
        clickLink(R.id.tv_more_info)
        shows("importCovidPassInfoFragment")
    }
}
