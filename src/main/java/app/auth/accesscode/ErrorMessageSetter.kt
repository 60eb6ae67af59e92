/*
 * Shows the first field error's description on the binding's errorText, or clears it with null
 * when the list is empty.
 */
package app.auth.accesscode

import app.form.field.FieldError
import app.ui.binding.ErrorFieldBinding

class ErrorMessageSetter(private val errors: List<FieldError>) : (ErrorFieldBinding) -> Unit {

    override fun invoke(binding: ErrorFieldBinding) {
        binding.errorText.error = errors.firstOrNull()?.description
    }
}
