package app.auth.accesscode

import sk.it.app.databinding.FragmentImportAccessCodeBinding
import app.form.field.FieldError

class ErrorsTextBinder(private val errors: List<FieldError>) : (FragmentImportAccessCodeBinding) -> Unit {
    override fun invoke(binding: EditFormBinding) {
        // Only the first error is shown; an empty list passes null.
        binding.etInput.setError(errors.firstOrNull()?.description)
    }
}
