package app.core.device.feedback.pin

import android.content.Context
import app.haptic.Haptics
import app.haptic.VibrationHaptics

/**
 * The component's name for the pad's vibration feedback.
 */
class PinAuthEffectsImpl(context: Context) : Haptics by VibrationHaptics(context)
