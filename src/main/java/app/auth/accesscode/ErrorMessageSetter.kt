package app.auth.accesscode

import app.form.field.FieldError
import sk.it.app.databinding.FragmentImportIdOrCovidpassBinding

class ErrorMessageSetter(private val errors: List<FieldError>) : (FragmentImportIdOrCovidpassBinding) -> Unit {

    override fun invoke(binding: ErrorFieldBinding) {
        // Only the first error is shown. An empty list sets null, which clears any error shown.
        binding.etInput.setError(errors.firstOrNull()?.description)
    }
}
