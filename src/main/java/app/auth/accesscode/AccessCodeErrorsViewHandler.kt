/*
 * Sends validation errors to the screen by wrapping the list in an ErrorsFieldBinder and applying
 * it through withFragmentBinding on host.owner.
 */
package app.auth.accesscode

import android.widget.EditText
import app.flows.passv2.overview.withFragmentBinding
import app.form.field.FieldError

class AccessCodeErrorsViewHandler(private val host: UserIdErrorHandler)
    : (EditText, List<FieldError>) -> Unit {

    override fun invoke(field: EditText, errors: List<FieldError>) {
        host.owner.withFragmentBinding(ErrorsFieldBinder(errors))
    }
}
