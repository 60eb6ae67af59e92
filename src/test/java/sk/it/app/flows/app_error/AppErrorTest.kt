/*
 * Starts the app over and over with build tags set to test-keys and USB debugging turned on, and
 * checks that the error screen shows one device warning at a time. The rooted warning comes first.
 * Continue moves on to onboarding but leaves that warning on. Don't-show-again turns it off and
 * brings up the USB debugging warning. Once both are off, a start goes straight to onboarding.
 * Each restart ends the activity and sets up a new MainActivityMobileCert on the same harness, so
 * whatever the app stores between starts carries into the next one.
 */
package sk.it.app.flows.app_error

import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.ui.skinned.SkinnableButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBuild
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.MainActivityMobileCert
import sk.it.greenpass.R

/** Failed device checks (a rooted device, USB debugging on) stop the start on the app error screen until the user moves on. */
@RunWith(AppRunner::class)
class AppErrorTest {
    private lateinit var app: AppHarness

    @After
    fun stop() {
        // Set ADB_ENABLED back to 0 before the harness stops, because the test turns it on in the
        // global settings.
        Settings.Global.putInt(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 0)
        app.stop()
    }

    @Test
    fun eachDeviceWarningShowsUntilTheUserChoosesNotToSeeIt() {
        app = AppHarness()
        // The test-keys build tag and ADB_ENABLED = 1 set up both device warnings before the first
        // launch.
        ShadowBuild.setTags("test-keys")
        Settings.Global.putInt(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 1)
        app.launch().waitFor("greenPassErrorsFragment").idle()
        assertEquals(app.activity.getString(R.string.AppErrorRootedTitle), text(R.id.tvAddDocumentTitle))
        assertEquals(app.activity.getString(R.string.AppErrorContinueButton), text(R.id.btnRetry))
        click(R.id.btnRetry)
        app.waitFor("greenPassOnboardingFragment")

        // Continue did not turn the rooted warning off: it shows again after a restart, this time
        // with a don't-show-again button.
        restart()
        app.waitFor("greenPassErrorsFragment").idle()
        assertEquals(app.activity.getString(R.string.AppErrorRootedTitle), text(R.id.tvAddDocumentTitle))
        assertEquals(app.activity.getString(R.string.AppErrorDontShowAgainButton), text(R.id.btnDontShowAgain))
        click(R.id.btnDontShowAgain)
        // The next warning the user has not turned off shows now, and first at a later start.
        assertEquals(app.activity.getString(R.string.AppErrorUsbDebuggingTitle), text(R.id.tvAddDocumentTitle))
        restart()
        app.waitFor("greenPassErrorsFragment").idle()
        assertEquals(app.activity.getString(R.string.AppErrorUsbDebuggingTitle), text(R.id.tvAddDocumentTitle))
        click(R.id.btnDontShowAgain)
        app.waitFor("greenPassOnboardingFragment")

        // With both warnings off, a restart that has idled 3 s still reaches onboarding.
        restart()
        app.idle(3000)
        app.waitFor("greenPassOnboardingFragment")
    }

    private fun restart() {
        // Ends the current activity's lifecycle and puts a freshly set-up activity in the
        // harness's controller, then lets the new start run for 1 s.
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup()
        app.idle(1000)
    }

    /**
     * For a SkinnableButton, reads its title view. Any other view is cast to TextView, so a view
     * that is neither makes the cast throw.
     */
    private fun text(id: Int) = app.fragment.requireView().findViewById<View>(id)
        .let { (it as? SkinnableButton)?.viewBinding?.tvButtonTitle ?: it as TextView }.text.toString()

    private fun click(id: Int) {
        val view = app.fragment.requireView().findViewById<View>(id)
        // performClick would also run on a hidden view, so visibility is asserted first. check
        // fails when performClick returns false, meaning no click listener ran.
        assertEquals(View.VISIBLE, view.visibility)
        check(view.performClick())
        app.idle(1500)
    }
}
