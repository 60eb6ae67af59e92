/*
 * Vibrates for 100 ms through the system Vibrator service, using a VibrationEffect on API 26 and
 * above and the millisecond overload below that.
 */
package app.haptic

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHaptics(private val context: Context) : Haptics {
    override fun vibrate() {
        // If the vibrator service is missing, the safe calls make both branches do nothing.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibe = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator?.vibrate(vibe)
        } else {
            vibrator?.vibrate(100)
        }
    }
}
