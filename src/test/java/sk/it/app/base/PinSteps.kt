package sk.it.app.base

import android.Manifest
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import sk.it.greenpass.R

/** First-run and login steps through the app's own screens. */
object PinSteps {
    private val digits = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    /** The app's PIN policy asks for six digits; a repeated digit is typed as a user does. */
    const val PIN = "258836"

    /** Title and error shown above the pad. */
    fun pinTitle(app: AppHarness): String = text(app, R.id.tv_pin_title)
    fun pinError(app: AppHarness): String = text(app, R.id.tv_pin_error)
    private fun text(app: AppHarness, id: Int) = app.fragment.requireView().findViewById<android.widget.TextView>(id).text.toString()

    /** Presses [pin] on the pad of the screen shown. */
    fun typePin(app: AppHarness, pin: String) {
        pin.forEach { click(app, digits[it - '0']); app.idle(200) }
        app.idle(1000)
    }

    /** Taps [pin] on the pad through the window's touch events, at a user's pace. */
    fun tapPin(app: AppHarness, pin: String) {
        pin.forEach { tap(app, digits[it - '0']); app.idle(200) }
        app.idle(1000)
    }

    /** A finger down and up on the middle of the view: the touch goes to whatever lies on top there. */
    fun tap(app: AppHarness, id: Int) {
        val view = app.fragment.requireView().findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            app.activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, x, y, 0))
        }
    }

    /** Empties the pad with its delete key. */
    fun deletePin(app: AppHarness) {
        repeat(PIN.length) { click(app, R.id.btn_delete); app.idle(300) }
    }

    fun click(app: AppHarness, id: Int) {
        var left = 30
        while (app.fragment.view?.findViewById<View>(id) == null && left-- > 0) app.idle(100)
        val view = app.fragment.requireView().findViewById<View>(id) ?: error("No view ${app.activity.resources.getResourceEntryName(id)} on ${app.screen()}")
        check(view.performClick()) { "${app.activity.resources.getResourceEntryName(id)} on ${app.screen()} did nothing" }
        app.idle(300)
    }

    /** From a first start: onboarding pages, PIN intro, new PIN, its repeat (and a finger, where biometrics are offered), success, dashboard. */
    fun createPinAndReachDashboard(app: AppHarness, pin: String = PIN, enrollFinger: Boolean = false) {
        app.waitFor("greenPassOnboardingFragment")
        while (app.screen() == "greenPassOnboardingFragment") click(app, R.id.btnNext)
        app.waitFor("pinIntroFragment")
        click(app, R.id.btn_next)
        app.waitFor("pinRegistrationFragment")
        typePin(app, pin)
        typePin(app, pin)
        if (enrollFinger) fingerprintAccepted(app)
        app.waitFor("pinSuccessFragment")
        click(app, R.id.btn_next)
        app.waitFor("dashboardFragment")
    }

    /** A first run that ends on the dashboard, then a restart of the activity: PIN login is shown. */
    fun restartWithPinSet(app: AppHarness, pin: String = PIN) {
        app.launch()
        createPinAndReachDashboard(app, pin)
        app.controller.pause().stop().destroy()
        app.launch()
        app.waitFor("pinLoginFragment")
    }

    /** A start with a PIN set: PIN login, then the dashboard. */
    fun loginWithPin(app: AppHarness, pin: String = PIN) {
        app.waitFor("pinLoginFragment")
        typePin(app, pin)
        app.waitFor("dashboardFragment")
    }

    /** The device has a strong biometric sensor with an enrolled finger. */
    fun biometricsAvailable() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
    }

    /** The sensor accepts a finger: the prompt's callback gets a result with the cipher the app asked to unlock. */
    fun fingerprintAccepted(app: AppHarness) {
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(promptCall<BiometricPrompt.CryptoObject>(app, "getCryptoObject"), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        promptCall<BiometricPrompt.AuthenticationCallback>(app, "getClientCallback").onAuthenticationSucceeded(result)
        app.idle(1000)
    }

    /** The prompt ends with [code], e.g. the user cancelling it or too many rejected fingers. */
    fun promptError(app: AppHarness, code: Int) {
        promptCall<BiometricPrompt.AuthenticationCallback>(app, "getClientCallback").onAuthenticationError(code, "")
        app.idle(1000)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> promptCall(app: AppHarness, name: String): T {
        val model = ViewModelProvider(app.activity)[BiometricViewModel::class.java]
        return BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(model) as T
    }
}
