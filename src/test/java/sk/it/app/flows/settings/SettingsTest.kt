/*
 * Drives the side menu and the screens behind it after a PIN is created, checking where rows lead,
 * which intents they start and what the settings store. openSideMenu sets Remote Config defaults
 * for the call centre number and support email before launch, so the helpdesk and call rows have
 * values to use. Rows are found by their shown text through rowView, which scrolls the list to
 * each position in turn; clickRow then clicks and idles. assertNoTextOf checks shown texts against
 * the app's string resources in both languages to catch text from the language not chosen.
 */
package sk.it.app.flows.settings

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autoauth.AutoAuthenticationConfigProviderImpl
import app.di.AppComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.BaseApplication
import sk.it.app.base.PinSteps
import sk.it.greenpass.R
import java.io.File
import java.util.Locale

/** The side menu and the screens it opens: settings, FAQ, helpdesk, language, auto-logout. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Assigned by openSideMenu, which every test calls first, directly or through openSettings.
     */
    private lateinit var app: AppHarness

    @After
    fun stop() = app.stop()

    @Test
    fun sideMenuItemsLeadWhereTheySay() {
        openSideMenu()
        val expected = listOf(
            R.string.SideMenuItemSettings to "settingsFragment",
            R.string.SideMenuItemAbout to "sideMenuInfoFragment",
            R.string.SideMenuItemCertificateInfo to "sideMenuInfoFragment",
            R.string.GP_SlideMenuTripPlanning to "infoWithButtonFragment",
            R.string.SideMenuItemTermsAndConditions to "sideMenuInfoFragment",
            R.string.SideMenuItemSecurity to "sideMenuInfoFragment",
            R.string.GP_SideMenuItemFAQ to "faqFragment",
            R.string.IssueReportingSideMenuTitle to "helpdeskFragment",
        )
        // Each title is clicked and its screen checked, and info and settings screens must also
        // show that title. Back then returns to the menu for the next row.
        for ((title, screen) in expected) {
            clickRow(R.id.rvSideMenu, string(title))
            assertEquals(string(title), screen, app.screen())
            if (screen == "sideMenuInfoFragment") assertEquals(string(title), text(R.id.tvTitle))
            if (screen == "settingsFragment") assertEquals(string(title), text(R.id.skit_toolbar_tv_title))
            back("sideMenuFragment")
        }
        // The call centre and share rows start activities rather than screens; started takes the
        // next started intent from the shadow activity.
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemCallCentre))
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled number is the one set in the Remote Config defaults in openSideMenu.
        assertEquals("tel:+421900111222", dial.dataString)
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemShareApp))
        val share = started()
        // Sharing is wrapped in a chooser, whose EXTRA_INTENT holds the actual send intent.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemLogout))
        app.waitFor("pinLoginFragment")
    }

    @Test
    fun faqExpandsAQuestion() {
        openSideMenu()
        clickRow(R.id.rvSideMenu, string(R.string.GP_SideMenuItemFAQ))
        app.waitFor("faqFragment")
        // A FAQ row expands in place: the row returned by clickRow shows its answer container with
        // the first answer's text.
        val row = clickRow(R.id.rvList, string(R.string.GP_FAQQ1))
        val body = row.findViewById<View>(R.id.clMoreInfoContainer)
        assertEquals(View.VISIBLE, body.visibility)
        assertEquals(string(R.string.GP_FAQA1), row.findViewById<TextView>(R.id.tvBody).text.toString())
    }

    @Test
    fun helpdeskSendsMailAndDialIntentsFromTheConfig() {
        openSideMenu()
        clickRow(R.id.rvSideMenu, string(R.string.IssueReportingSideMenuTitle))
        app.waitFor("helpdeskFragment")
        click(R.id.btnSendEmail)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // The support address from the config appears percent-encoded in the mailto data, and the
        // full data string is the failure message.
        assertTrue(mail.dataString, mail.dataString!!.contains("to=help%40stub.test"))
        click(R.id.btnMakeCall)
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+421900111222", dial.dataString)
    }

    @Test
    fun changePinOpensFromSettings() {
        openSettings()
        clickRow(R.id.rvSettings, string(R.string.SettingsChangePinItemTitle))
        app.waitFor("pinChangeFragment")
    }

    @Test
    fun autoLogoutTimeoutIsStoredAndUsedByTheAutoLogout() {
        openSettings()
        clickRow(R.id.rvSettings, string(R.string.GP_SlideMenuSettingsAulogout))
        app.waitFor("autoLogoutSettingsFragment")
        // The confirm button is found by its tag and stays disabled until an option is chosen.
        val done = app.fragment.requireView().findViewWithTag<TextView>("CONFIRM_BUTTON")
        assertTrue(!done.isEnabled)
        clickRow(R.id.rvList, string(R.string.GP_AutoLogoutItem2))
        assertTrue(done.isEnabled)
        done.performClick()
        app.idle(1000)
        app.waitFor("settingsFragment")
        val component = (app.activity.application as BaseApplication).generatedComponent() as AppComponent
        // Choosing the second option stores 180 seconds. The auto-authentication config built from
        // the activity and the app config turns this into 180 000 ms of allowed inactivity.
        assertEquals(180L, component.getAppPreferences().autoLogoutCustomSecondsValue)
        assertEquals(180_000L, AutoAuthenticationConfigProviderImpl(app.activity, component.getConfig()).getConfig().maxUserInactivityTime)
        clickRow(R.id.rvSettings, string(R.string.GP_SlideMenuSettingsAulogout))
        app.waitFor("autoLogoutSettingsFragment")
        // When the screen is reopened, the stored choice is shown checked on that row.
        val selected = clickRow(R.id.rvList, string(R.string.GP_AutoLogoutItem2))
        assertEquals(View.VISIBLE, selected.findViewById<View>(R.id.ivChecked).visibility)
    }

    @Test
    fun languageChangeShowsThatLanguagesStrings() {
        openSettings()
        val before = string(R.string.SettingsLanguageChangeItemTitle)
        clickRow(R.id.rvSettings, before)
        app.waitFor("changeLanguageFragment")
        // Whatever language the test starts in, the other one is picked by its native name, so the
        // strings must change.
        val other = if (app.activity.resources.configuration.locales[0].language == "sk") "English" else "Slovenčina"
        clickRow(R.id.rvLanguages, other)
        app.idle(2000)
        // Popping the back stack returns to settings, where the row title is read again in the new
        // language; it must differ from before and still be found.
        app.host.navController.popBackStack()
        app.idle()
        app.waitFor("settingsFragment")
        val after = string(R.string.SettingsLanguageChangeItemTitle)
        assertTrue("$before -> $after", before != after)
        rowView(R.id.rvSettings, after)
    }

    @Test
    fun biometricsTurnOnAfterPinValidationAndOffAgain() {
        openSettings()
        PinSteps.biometricsAvailable()
        // The settings screen is left and reopened after biometrics are made available, so it is
        // built again with them present.
        back("sideMenuFragment")
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemSettings))
        app.waitFor("settingsFragment")
        assertFalse(biometricSwitch().isChecked)
        // Turning the switch on asks for the PIN and then a fingerprint before returning to
        // settings with it checked. Turning it off returns without either.
        biometricSwitch().performClick()
        app.idle(1000)
        app.waitFor("pinLoginFragment")
        PinSteps.typePin(app, PinSteps.PIN)
        PinSteps.fingerprintAccepted(app)
        app.waitFor("settingsFragment").idle()
        assertTrue(biometricSwitch().isChecked)
        biometricSwitch().performClick()
        app.idle(1500)
        assertEquals("settingsFragment", app.screen())
        assertFalse(biometricSwitch().isChecked)
    }

    @Test
    fun screensShowOnlyTheChosenLanguage() {
        // The first onboarding screen is checked for English-only text before the PIN is created,
        // so the app must start in Slovak.
        openSideMenu { app.waitFor("greenPassOnboardingFragment"); assertNoTextOf("en") }
        menuScreensShowNoTextOf("en")
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemSettings))
        clickRow(R.id.rvSettings, string(R.string.SettingsLanguageChangeItemTitle))
        assertNoTextOf("en")
        // After switching to English, the menu screens, the PIN login after logout and the
        // dashboard after login must show no Slovak-only text.
        clickRow(R.id.rvLanguages, "English")
        app.idle(2000)
        app.host.navController.popBackStack()
        app.waitFor("settingsFragment")
        back("sideMenuFragment")
        menuScreensShowNoTextOf("sk")
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemLogout))
        app.waitFor("pinLoginFragment")
        assertNoTextOf("sk")
        PinSteps.loginWithPin(app)
        assertNoTextOf("sk")
    }

    /** The side menu and the FAQ, helpdesk and settings screens it opens. */
    private fun menuScreensShowNoTextOf(other: String) {
        assertNoTextOf(other)
        // Each screen is opened from the menu, checked and left with Back, so the next row is
        // clicked on the menu again.
        for (title in listOf(R.string.GP_SideMenuItemFAQ, R.string.IssueReportingSideMenuTitle, R.string.SideMenuItemSettings)) {
            clickRow(R.id.rvSideMenu, string(title))
            assertNoTextOf(other)
            back("sideMenuFragment")
        }
    }

    /** No text shown is one of the app's texts in [other] (values-sk for "sk", values for "en") that reads otherwise in the language shown. */
    private fun assertNoTextOf(other: String) {
        // Half a second of idling first lets the screen finish setting its texts.
        app.idle(500)
        fun values(language: String): Set<String> {
            // Strings are resolved in a context with the given locale. Their names come from the
            // strings files under src/main/res, read relative to the working directory, and braces
            // are removed from each value.
            val res = app.activity.createConfigurationContext(Configuration().apply { setLocale(Locale(language)) }).resources
            return File("src/main/res/values" + if (language == "sk") "-sk" else "").listFiles()!!.filter { it.name.startsWith("strings") }
                .flatMap { file -> Regex("<string name=\"(\\w+)\"").findAll(file.readText()).map { it.groupValues[1] }.toList() }
                .map { res.getString(R.string::class.java.getField(it).getInt(null)).replace(Regex("[{}]"), "") }.toSet()
        }
        // Only texts that differ between the languages count. A value present in both sets, as
        // when a text is the same in both languages, is removed so it is not flagged.
        val foreign = values(other) - values(if (other == "en") "sk" else "en")
        // texts walks every TextView under the activity window's decor view.
        val mixed = texts(app.activity.window.decorView).filter { it in foreign }
        assertTrue("${app.screen()} shows $mixed", mixed.isEmpty())
    }

    private fun biometricSwitch(): CompoundButton =
        rowView(R.id.rvSettings, string(R.string.SettingsBiometricsItemTitle)).findViewById(R.id.swSwitchButton)

    private fun string(id: Int) = app.activity.getString(id)

    private fun text(id: Int) = app.fragment.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Fails with the current screen's name when no activity was started.
     */
    private fun started(): Intent = shadowOf(app.activity).nextStartedActivity ?: error("No activity started on ${app.screen()}")

    private fun openSideMenu(onFirstScreen: () -> Unit = {}) {
        // Set before launch so the app finds these values when the helpdesk and call centre read
        // their config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "general_config" to """{"configVersion":1,"callCentreNumber":"+421900111222","supportEmail":"help@stub.test"}""",
            "issue_reporting_config" to """{"success":true}"""))
        app = AppHarness().launch()
        onFirstScreen()
        PinSteps.createPinAndReachDashboard(app)
        val menu = ArrayList<View>()
        // The menu button is found by its content description, which equals the toolbar title
        // text; check fails if the click reaches no listener.
        app.fragment.requireView().findViewsWithText(menu, string(R.string.HomeScreenToolbarTitle), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        check(menu.first().performClick())
        app.waitFor("sideMenuFragment").idle()
    }

    private fun openSettings() {
        openSideMenu()
        clickRow(R.id.rvSideMenu, string(R.string.SideMenuItemSettings))
        app.waitFor("settingsFragment")
    }

    private fun back(to: String) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor(to).idle(500)
    }

    private fun click(id: Int) {
        val view = app.fragment.requireView().findViewById<View>(id)
        assertEquals(View.VISIBLE, view.visibility)
        // check fails the test when the view has no click listener, because performClick then
        // returns false.
        check(view.performClick())
        app.idle(500)
    }

    /** The row of the list [listId] that shows [title], scrolled into view. */
    private fun rowView(listId: Int, title: String): View {
        val list = app.fragment.requireView().findViewById<RecyclerView>(listId)
            ?: error("No list ${app.activity.resources.getResourceEntryName(listId)} on ${app.screen()} in ${app.fragment}")
        // Rows outside the viewport have no view holder, so each position is scrolled to and idled
        // before looking. Positions still without a bound holder are skipped.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            app.idle(200)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (texts(row).contains(title)) return row
        }
        error("No row '$title' on ${app.screen()}")
    }

    private fun clickRow(listId: Int, title: String): View {
        val row = rowView(listId, title)
        // The row's text must match exactly, and a click that reaches no listener fails with the
        // title and screen.
        check(row.performClick()) { "Row '$title' on ${app.screen()} did nothing" }
        app.idle(1000)
        return row
    }

    /**
     * Recursively gathers texts from TextViews and their subclasses such as buttons, and ignores
     * any other view without children.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
