/*
 * Validation callback that ignores the result it receives and asks its owning fragment to submit
 * the access code.
 */
package app.auth.accesscode

import app.validation.form.ValidationResult
import sk.it.app.flows.auth.AuthBaseFragment

class BackNavigationHandler(val owner: AuthBaseFragment): (ValidationResult) -> Unit {
    override fun invoke(it: ValidationResult) {
        owner.submitAccessCode()
    }
}
