/*
 * When invoked on a field, attaches a plain rule with its description, a matcher backed by
 * AccessCodeLengthRule, and an ErrorsViewHandler as onResult; passing this lets both reach the
 * fragment through host.
 */
package app.auth.accesscode

import app.validation.edittext.EditTextField
import sk.it.app.flows.auth.AuthAccessCodeFragment
import sk.it.utils.StringResource
import sk.it.greenpass.R

class AccessCodeErrorsBuilder(val host: AuthAccessCodeFragment) : (EditTextField) -> Unit {
    override fun invoke(field: EditTextField) {
        field.addPlainRule().setDescription(StringResource.StringIdResource(R.string.OnlineImportAccessCodeErrorEmpty))

        field.addMatcher(StringResource.StringIdResource(R.string.GP_ShowErrorAccessCode), AccessCodeLengthRule(this))
        field.onResult = ErrorsViewHandler(this)
    }
}
