/*
 * Shows the first error's description on binding.input; with no errors it passes null to setError.
 */
package app.auth.accesscode

import app.ui.binding.ErrorFieldBinding
import app.form.field.FieldError

class ErrorsFieldBinder(private val errors: List<FieldError>) : (ErrorFieldBinding) -> Unit {
    override fun invoke(binding: ErrorFieldBinding) {
        binding.input.setError(errors.firstOrNull()?.description)
    }
}
