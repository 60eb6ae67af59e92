/*
 * Exercises PIN login and the PIN manager behind it: wrong-PIN messages and the timed lock,
 * attempt totals that carry over between locks, and biometric login through the prompt callback.
 * It also covers the forgot-PIN wipe, changing the PIN and the inactivity timeout. UI tests go
 * through AppHarness and PinSteps, and several start from restartWithPinSet so the PIN login is
 * the first screen shown. The counter test calls the PinManager from the Hilt component directly
 * inside runBlocking, with no screen involved.
 */
package sk.it.app.flows.pin

import android.view.MotionEvent
import android.view.View
import androidx.biometric.BiometricPrompt
import app.di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import app.flows.pin.PinLockState.BLOCKED
import app.flows.pin.PinLockState.LOCKED
import app.flows.pin.PinLockState.UNLOCKED
import app.ui.skinned.PinPadView
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.BaseApplication
import sk.it.app.base.PinSteps
import sk.it.greenpass.R

/** Native graphics measure the texts as a device does, so touches land where a user sees the views. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinLoginTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.stop()

    /**
     * Formats a resource string with arguments, for messages that carry a count such as the
     * minutes of a lock.
     */
    private fun string(id: Int, vararg args: Any) = app.activity.resources.getString(id, *args)

    @Test
    fun fiveWrongPinsLockTheScreenForAMinuteThenTheRightPinLogsIn() {
        // Keys beside the middle column, over which the locked screen's forgot-PIN link lies; a repeated one too.
        val pin = "447193"
        PinSteps.restartWithPinSet(app, pin)
        // The first four wrong PINs give these messages in order: two plain ones, then warnings
        // for two and for one remaining attempt.
        val errors = listOf(R.string.PinLoginWrongPin, R.string.PinLoginWrongPin,
            R.string.PinErrorWrongPinWithTwoRemainingAttempts, R.string.PinErrorWrongPinWithOneRemainingAttempts)
        errors.forEach {
            PinSteps.typePin(app, "147036")
            assertEquals(string(it), PinSteps.pinError(app))
        }
        // The fifth wrong PIN shows the lock group with a one-minute description instead of an
        // error message.
        PinSteps.typePin(app, "147036")
        val view = app.fragment.requireView()
        val lock = view.findViewById<View>(R.id.groupLock)
        assertEquals(View.VISIBLE, lock.visibility)
        assertEquals(string(R.string.PinLockDescriptionTextMinute, 1), view.findViewById<android.widget.TextView>(R.id.tvLockDescription).text.toString())
        // While locked the pad takes no touch: emptying it and typing the right PIN changes nothing.
        val typed = view.findViewById<PinPadView>(R.id.pinpadprogress).pin
        repeat(typed.length) { PinSteps.tap(app, R.id.btn_delete) }
        PinSteps.tapPin(app, pin)
        assertEquals(typed, view.findViewById<PinPadView>(R.id.pinpadprogress).pin)
        assertEquals(string(R.string.PinLockDescriptionTextMinute, 1), view.findViewById<android.widget.TextView>(R.id.tvLockDescription).text.toString())
        assertEquals("pinLoginFragment", app.screen())
        // Idling for 61 000 ms, just over the minute, lets the lock run out; the lock group is
        // then hidden and the same taps log in.
        app.idle(61_000)
        assertEquals(View.GONE, lock.visibility)
        PinSteps.tapPin(app, pin)
        app.waitFor("dashboardFragment")
    }

    @Test
    fun theAttemptLimitsAreRunningTotals() = runBlocking {
        // The PinManager is taken straight from the generated Hilt component, so each call runs
        // inside runBlocking without any screen.
        val pins = ((RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent).getPinManager()
        // Each of the eight wrong PINs records the state and the remaining attempts right after
        // it.
        val states = (1..8).map { pins.verifyPin("147036", true); pins.getPinState() to pins.getRemainingAttempts() }
        // Trace: four wrong PINs count down from 4 to 1, and the fifth locks with 3 shown. After
        // that only three more are allowed (2, 1, lock), so the allowance does not reset after a
        // lock, and the second lock lasts 300 seconds.
        assertEquals(listOf(UNLOCKED to 4, UNLOCKED to 3, UNLOCKED to 2, UNLOCKED to 1, LOCKED to 3, UNLOCKED to 2, UNLOCKED to 1, LOCKED to 3), states)
        assertEquals(300, pins.getLockSecondsRemaining())
        // Past the extended limit a wrong PIN keeps the block rather than lifting it.
        val later = (9..15).map { pins.verifyPin("147036", true); pins.getPinState() to pins.getRemainingAttempts() }
        // Trace: attempts 9 to 13 repeat the 2, 1, lock pattern, and from the fourteenth on the
        // state is BLOCKED with 0 attempts remaining.
        assertEquals(listOf(UNLOCKED to 2, UNLOCKED to 1, LOCKED to 3, UNLOCKED to 2, UNLOCKED to 1, BLOCKED to 0, BLOCKED to 0), later)
    }

    @Test
    fun biometricLoginFailsAndSucceedsThroughThePromptCallback() {
        // Biometrics are made available before launch, and a finger is enrolled while the PIN is
        // created, so the restarted app offers the biometric prompt at login.
        PinSteps.biometricsAvailable()
        PinSteps.createPinAndReachDashboard(app.launch(), enrollFinger = true)
        assertFalse(PinSteps.promptCall<Boolean>(app, "isConfirmationRequired"))
        app.controller.pause().stop().destroy()
        // Idling one second after the login screen appears gives the prompt time to show before
        // its callback is driven.
        app.launch().waitFor("pinLoginFragment").idle(1000)
        // A lockout error keeps the login screen and opens a dialog. Its title is searched in the
        // dialog's own window, because the dialog is not part of the fragment's views.
        PinSteps.promptError(app, BiometricPrompt.ERROR_LOCKOUT)
        assertEquals("pinLoginFragment", app.screen())
        val sheet = ShadowDialog.getLatestDialog()
        val title = ArrayList<View>()
        sheet.window!!.decorView.findViewsWithText(title, string(R.string.BiometricTemporaryLockedErrorTitle), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, title.size)
        sheet.dismiss()
        // After the dialog is dismissed, the lower left button is clicked and an accepted
        // fingerprint is fed in, which must reach the dashboard.
        PinSteps.click(app, R.id.btn_bottom_left)
        PinSteps.fingerprintAccepted(app)
        app.waitFor("dashboardFragment")
    }

    @Test
    fun forgotPinConfirmedWipesTheDataAndReturnsToTheStart() {
        PinSteps.restartWithPinSet(app)
        PinSteps.click(app, R.id.tvForgotPassword)
        app.waitFor("forgotPinFragment")
        PinSteps.click(app, R.id.btnDeactivate)
        // Clicking the dialog's negative action button carries out the wipe, after which the app
        // returns to the first onboarding screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.skit_btn_negative_action).performClick()
        app.idle()
        app.waitFor("greenPassOnboardingFragment")
    }

    @Test
    fun changedPinIsTheOneThatLogsIn() {
        PinSteps.restartWithPinSet(app)
        PinSteps.loginWithPin(app)
        // The change screen is reached through the nav controller directly, not through the menu.
        app.host.navController.navigate(R.id.pinChangeFragment)
        app.idle()
        app.waitFor("pinChangeFragment")
        // The change flow first asks for the current PIN. A wrong one gives the login's wrong-PIN
        // error; the right one leads on to entering and confirming the new PIN.
        PinSteps.typePin(app, "147036")
        assertEquals(string(R.string.PinLoginWrongPin), PinSteps.pinError(app))
        PinSteps.typePin(app, PinSteps.PIN)
        PinSteps.typePin(app, "147036")
        PinSteps.typePin(app, "147036")
        app.waitFor("pinChangeSuccessFragment")
        assertEquals(string(R.string.PinChangeSuccessTitle), app.fragment.requireView().findViewById<android.widget.TextView>(R.id.tvChangePinSuccess).text.toString())
        PinSteps.click(app, R.id.bConfirmButton)
        app.waitFor("dashboardFragment")
        app.controller.pause().stop().destroy()
        app.launch().waitFor("pinLoginFragment")
        // After a restart the old PIN no longer logs in and the screen stays on the PIN login.
        PinSteps.typePin(app, PinSteps.PIN)
        assertEquals("pinLoginFragment", app.screen())
        PinSteps.loginWithPin(app, "147036")
    }

    @Test
    fun inactivityPastTheLimitReturnsToPinLoginAndATouchResetsTheTimer() {
        PinSteps.restartWithPinSet(app)
        PinSteps.loginWithPin(app)
        val prefs = ((app.activity.application as BaseApplication).generatedComponent() as AppComponent).getAppPreferences()
        // A last update time of zero makes the last activity look far beyond any inactivity limit.
        prefs.setLastUpdateTime(0L)
        Thread.sleep(600)
        // A touch on the activity must write a new last update time. The loop waits up to 40 × 50
        // ms = 2 s for it to leave zero.
        app.activity.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        var left = 40
        while (prefs.getLastUpdateTime() == 0L && left-- > 0) Thread.sleep(50)
        // A pause and resume triggers the inactivity check; with the fresh time, the dashboard
        // stays.
        app.controller.pause().resume()
        app.idle()
        assertEquals("dashboardFragment", app.screen())
        // Without a touch, the zeroed time sends the next resume back to the PIN login.
        prefs.setLastUpdateTime(0L)
        app.controller.pause().resume()
        app.waitFor("pinLoginFragment")
        PinSteps.loginWithPin(app)
    }
}
