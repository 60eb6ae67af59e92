/*
 * Sets up an EditTextField for the access code. It adds AccessCodePatternValidator with the
 * input-error string, then sends validation results to ImportErrorsListener, which reaches back to
 * this builder's fragment.
 */
package app.auth.accesscode

import app.validation.edittext.EditTextField
import sk.it.app.flows.auth.AuthCovidPassFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

class ImportErrorDialogBuilder(val fragment: AuthCovidPassFragment) : (EditTextField) -> Unit {

    override fun invoke(editTextField: EditTextField) {
        editTextField.addMatcher(
            StringResource.StringIdResource(R.string.GP_OnlineImportCovidPassInputError),
            AccessCodePatternValidator
        )
        editTextField.onResult = ImportErrorsListener(this)
    }
}
