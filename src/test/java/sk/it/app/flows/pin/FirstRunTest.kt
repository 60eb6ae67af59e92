/*
 * Drives the app from a fresh install through PIN creation, using AppHarness to launch and restart
 * the activity and PinSteps to type and click. One test creates a PIN. It then runs the activity
 * through its full lifecycle and relaunches, to show that the stored PIN is asked for. The other
 * test walks the registration screen through digit masking, the rejected PIN patterns and a
 * mismatched confirmation, and ends when a matching pair succeeds.
 */
package sk.it.app.flows.pin

import android.view.View
import android.widget.TextView
import app.ui.skinned.PinPadView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.base.AppHarness
import sk.it.app.base.AppRunner
import sk.it.app.base.PinSteps
import sk.it.greenpass.R

@RunWith(AppRunner::class)
class FirstRunTest {
    /**
     * Each test instance gets its own harness, and tearDown stops it after every test so no
     * running activity is carried into the next.
     */
    private val app = AppHarness()

    @After
    fun tearDown() = app.stop()

    @Test
    fun firstRunCreatesPinAndARestartAsksForIt() {
        app.launch()
        PinSteps.createPinAndReachDashboard(app)
        // Pausing, stopping and destroying in that order ends the activity completely, so the next
        // launch is a cold start that has to read the PIN saved by the first run.
        app.controller.pause().stop().destroy()
        app.launch()
        PinSteps.loginWithPin(app)
    }

    @Test
    fun pinPolicyRefusesRepeatsAndSequencesAndADifferingRepeat() {
        app.launch().waitFor("greenPassOnboardingFragment")
        // The onboarding may have several pages, so Next is clicked until the screen name changes;
        // a button with a different id then leaves the last step.
        while (app.screen() == "greenPassOnboardingFragment") PinSteps.click(app, R.id.btnNext)
        PinSteps.click(app, R.id.btn_next)
        app.waitFor("pinRegistrationFragment")
        val res = app.activity.resources

        // A typed digit shows as a star; the eye shows it as the digit.
        PinSteps.typePin(app, "2")
        // The first box of the pad's progress row holds the single typed digit, and the !! fails
        // the test if the pad has no box at index 0.
        val box = app.fragment.requireView().findViewById<PinPadView>(R.id.pinpadprogress).getPinBoxAt(0)!!
        val star = box.findViewById<View>(R.id.iv_star)
        val number = box.findViewById<TextView>(R.id.tv_number)
        assertEquals(View.VISIBLE to View.GONE, star.visibility to number.visibility)
        PinSteps.click(app, R.id.iv_showPass)
        assertEquals(Triple(View.GONE, View.VISIBLE, "2"), Triple(star.visibility, number.visibility, number.text.toString()))
        // A second click on the eye restores masking before the digit is deleted, so later steps
        // start from a masked, empty pad.
        PinSteps.click(app, R.id.iv_showPass)
        PinSteps.deletePin(app)

        // Six equal digits are refused as repeats and the title stays on the first step, so the
        // pad must be cleared before the next attempt.
        PinSteps.typePin(app, "111111")
        assertEquals(res.getString(R.string.PinValidationRepeatedCharsFoundError), PinSteps.pinError(app))
        assertEquals(res.getString(R.string.PinCreationFirstStepSubtitle), PinSteps.pinTitle(app))
        PinSteps.deletePin(app)
        PinSteps.typePin(app, "123456")
        assertEquals(res.getString(R.string.PinValidationSequenceFoundError), PinSteps.pinError(app))
        assertEquals(res.getString(R.string.PinCreationFirstStepSubtitle), PinSteps.pinTitle(app))
        PinSteps.deletePin(app)

        // The valid PIN moves the flow to the confirmation step, whose title differs. A different
        // PIN there is refused and returns the flow to the first step on the same screen.
        PinSteps.typePin(app, PinSteps.PIN)
        assertEquals(res.getString(R.string.pinConfirmed), PinSteps.pinTitle(app))
        PinSteps.typePin(app, "147036")
        assertEquals(res.getString(R.string.PinCreationErrorSamePin), PinSteps.pinError(app))
        assertEquals(res.getString(R.string.PinCreationFirstStepSubtitle), PinSteps.pinTitle(app))
        assertEquals("pinRegistrationFragment", app.screen())

        // Starting over, the same PIN typed twice passes both steps and reaches the success
        // screen.
        PinSteps.typePin(app, "147036")
        PinSteps.typePin(app, "147036")
        app.waitFor("pinSuccessFragment")
    }
}
