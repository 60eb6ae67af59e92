package app.auth.accesscode

import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding
import app.form.field.FieldError

class ErrorsFieldBinder(private val errors: List<FieldError>) : (FragmentImportIdOrCovidpassBinding) -> Unit {
    override fun invoke(binding: ErrorFieldBinding) {
        // Only the first error is shown; an empty list sets null.
        binding.etInput.setError(errors.firstOrNull()?.description)
    }
}
