/*
 * Click handler that flips the host pin pad's PIN visibility and brings the eye button's activated
 * state, the boxes and the accessibility description in line with it.
 */
package app.ui.skinned

import android.view.View
import sk.it.greenpass.R

class PasswordVisibilityToggle(private val owner: PasswordToggleHost) : (View) -> Unit {
    override fun invoke(view: View) {
        val pinPad = owner.pinPad
        pinPad.pinVisible = !pinPad.pinVisible
        val eyeButton = pinPad.customViewBinding.ivShowPass
        eyeButton.isActivated = pinPad.pinVisible
        pinPad.updateBoxes(
            pinPad.pinVisible,
        )
        // The description string follows the new visibility.
        eyeButton.contentDescription = if (pinPad.pinVisible) {
            pinPad.context.getString(R.string.SkitPinEyeButton)
        } else {
            pinPad.context.getString(R.string.SkitPinEyeCrossButton)
        }
    }
}
