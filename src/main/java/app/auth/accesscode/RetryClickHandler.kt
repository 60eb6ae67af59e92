/*
 * On a validation result, submits the access code again through the fragment, whatever the result
 * contains.
 */
package app.auth.accesscode

import app.validation.form.ValidationResult
import sk.it.app.flows.auth.AuthCovidPassFragment

class RetryClickHandler(private val fragment: AuthCovidPassFragment) : (ValidationResult) -> Unit {

    override fun invoke(result: ValidationResult) {
        fragment.submitAccessCode()
    }
}
