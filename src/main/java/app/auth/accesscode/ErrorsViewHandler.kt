/*
 * Serves as the error display hook that AccessCodeErrorsBuilder sets as onResult: it hands the
 * errors to ErrorsTextBinder through withFragmentBinding on the builder's host fragment.
 */
package app.auth.accesscode

import android.widget.EditText
import app.flows.passv2.overview.withFragmentBinding
import app.form.field.FieldError

class ErrorsViewHandler(private val host: AccessCodeErrorsBuilder)
    : (EditText, List<FieldError>) -> Unit {

    override fun invoke(field: EditText, errors: List<FieldError>) {
        host.host.withFragmentBinding(ErrorsTextBinder(errors))
    }
}
