package app.auth.accesscode

import app.validation.form.ValidationResult

class SubmitAccessCodeAction(val host: AuthAccessCodeInjector) : (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        // Null input text becomes an empty string; the validation result is not inspected.
        val accessCode = host.fragment.requireBinding().input.text ?: ""
        val safeNavArgs = host.fragment.navArgs.value
        host.fragment.navigate(
                ImportAccessCodeAction(
                        accessCode,
                        safeNavArgs.authType
                )
        )
    }
}
