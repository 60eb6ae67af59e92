/*
 * On submit, reads the text of the fragment's etInput, falling back to an empty value when it is
 * null, and navigates via ImportAccessCodeAction with that text and the authType from the
 * fragment's navArgs.
 */
package app.auth.accesscode

import app.validation.form.ValidationResult
import sk.it.app.flows.auth.AuthAccessCodeFragment

class SubmitAccessCodeAction(val host: AuthAccessCodeFragment) : (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        val accessCode = host.fragmentBinding.etInput.text ?: ""
        val safeNavArgs = host.navArgs
        host.navigate(
                ImportAccessCodeAction(
                        accessCode,
                        safeNavArgs.authType
                )
        )
    }
}
