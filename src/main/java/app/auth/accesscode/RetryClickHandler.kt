package app.auth.accesscode

import app.validation.form.ValidationResult

class RetryClickHandler(private val fragment: AuthCovidPassScope) : (ValidationResult) -> Unit {

    /**
     * The validation result is not inspected. Every call retries.
     */
    override fun invoke(result: ValidationResult) {
        fragment.owner.retry()
    }
}
