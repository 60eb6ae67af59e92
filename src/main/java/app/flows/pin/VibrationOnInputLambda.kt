/*
 * A validation callback for the PIN creation fragment that vibrates the device whenever a
 * validation result holds any error.
 */
package app.flows.pin

import app.validation.form.ValidationResult

class VibrationOnInputLambda(private val fragment: PinCreationFragment): (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        if (result.errors.isNotEmpty()) {
            fragment.vibrationManager.vibrate()
        }
    }
}
