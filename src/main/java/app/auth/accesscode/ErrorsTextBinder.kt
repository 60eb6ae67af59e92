/*
 * Works like ErrorsFieldBinder but for EditFormBinding: it sets the first error's description, or
 * null when there is none, on binding.input.
 */
package app.auth.accesscode

import app.ui.binding.EditFormBinding
import app.form.field.FieldError

class ErrorsTextBinder(private val errors: List<FieldError>) : (EditFormBinding) -> Unit {
    override fun invoke(binding: EditFormBinding) {
        binding.input.setError(errors.firstOrNull()?.description)
    }
}
