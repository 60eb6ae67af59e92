package app.flows.pin

import app.validation.form.ValidationResult
import sk.it.app.flows.pin.BasePinCreationFragment

/**
 * Vibrates only when validation reports at least one error.
 */
class VibrationOnInputLambda(private val fragment: BasePinCreationFragment): (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        if (result.errors.isNotEmpty()) {
            fragment.vibrationManager.vibrate()
        }
    }
}
