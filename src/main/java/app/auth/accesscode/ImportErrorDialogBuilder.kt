package app.auth.accesscode

import app.validation.edittext.EditTextField
import sk.it.greenpass.R
import sk.it.utils.StringResource

class ImportErrorDialogBuilder(val fragment: AuthCovidPassScope) : (EditTextField) -> Unit {

    /**
     * Adds the access-code format check and sends its errors to the fragment binding.
     */
    override fun invoke(editTextField: EditTextField) {
        editTextField.addMatcher(
            predicate = AccessCodePatternValidator,
            errorMessage = StringResource.StringIdResource(R.string.GP_OnlineImportCovidPassInputError)
        )
        // Passes this builder so the listener can reach the fragment.
        editTextField.errorsListener = ImportErrorsListener(this)
    }
}
