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
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.MainActivityMobileCert
import sk.it.greenpass.R

/** A failed device check (USB debugging on) stops the start on the app error screen until the user moves on. */
@RunWith(AppRunner::class)
class AppErrorTest {
    private lateinit var app: AppHarness

    @After
    fun stop() {
        Settings.Global.putInt(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 0)
        app.stop()
    }

    @Test
    fun failedDeviceCheckShowsTheErrorAndItsButtonsMoveOn() {
        app = AppHarness()
        Settings.Global.putInt(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ADB_ENABLED, 1)
        app.launch().waitFor("greenPassErrorsFragment").idle()
        assertEquals(app.activity.getString(R.string.AppErrorUsbDebuggingTitle), text(R.id.tvAddDocumentTitle))
        assertEquals(app.activity.getString(R.string.AppErrorContinueButton), text(R.id.btnRetry))
        click(R.id.btnRetry)
        app.waitFor("greenPassOnboardingFragment")

        restart()
        app.waitFor("greenPassErrorsFragment").idle()
        assertEquals(app.activity.getString(R.string.AppErrorDontShowAgainButton), text(R.id.btnDontShowAgain))
        click(R.id.btnDontShowAgain)
        app.waitFor("greenPassOnboardingFragment")

        restart()
        app.idle(3000)
        app.waitFor("greenPassOnboardingFragment")
    }

    private fun restart() {
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivityMobileCert::class.java).setup()
        app.idle(1000)
    }

    private fun text(id: Int) = app.fragment.requireView().findViewById<View>(id)
        .let { (it as? SkinnableButton)?.viewBinding?.tvButtonTitle ?: it as TextView }.text.toString()

    private fun click(id: Int) {
        val view = app.fragment.requireView().findViewById<View>(id)
        assertEquals(View.VISIBLE, view.visibility)
        check(view.performClick())
        app.idle(1500)
    }
}
