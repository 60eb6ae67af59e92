/*
 * Single-method abstraction for triggering one vibration, implemented by VibrationHaptics.
 */
package app.haptic

interface Haptics {
    fun vibrate()
}
