/*
 * On each validation result, applies ErrorMessageSetter with those errors to the binding of the
 * fragment held by the dialog builder.
 */
package app.auth.accesscode

import android.widget.EditText
import app.flows.passv2.overview.withFragmentBinding
import app.form.field.FieldError

class ImportErrorsListener(private val dialogBuilder: ImportErrorDialogBuilder) : (EditText, List<FieldError>) -> Unit {

    override fun invoke(view: EditText, errors: List<FieldError>) {
        val fragment = dialogBuilder.fragment
        fragment.withFragmentBinding(ErrorMessageSetter(errors))
    }
}
