package app.auth.accesscode

import sk.it.app.databinding.FragmentImportAccessCodeBinding
import app.form.field.FieldError

class ErrorsTextBinder(private val errors: List<FieldError>) : (FragmentImportAccessCodeBinding) -> Unit {
    override fun invoke(binding: FragmentImportAccessCodeBinding) {
        // Only the first error is shown; an empty list passes null.
        binding.input.setError(errors.firstOrNull()?.description)
    }
}
