/*
 * Configures the user id field with a plain rule described by the empty-input message, two
 * matchers that share the birth number error text, and a result handler. The handler passes itself
 * to AccessCodeRangeValidator and AccessCodeErrorsViewHandler, which can reach the owning fragment
 * through it.
 */
package app.auth.accesscode

import app.validation.edittext.EditTextField
import sk.it.app.flows.auth.AuthBaseFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

class UserIdErrorHandler(
    val owner: AuthBaseFragment,
) : (EditTextField) -> Unit {

    override fun invoke(field: EditTextField) {
        field.addPlainRule().setDescription(
            StringResource.StringIdResource(R.string.OnlineImportUserIdErrorEmpty),
        )

        field.addMatcher(
            StringResource.StringIdResource(R.string.OPS_ShowErrorBirthNumber),
            AccessCodeRangeValidator(this),
        )

        field.addMatcher(
            StringResource.StringIdResource(R.string.OPS_ShowErrorBirthNumber),
            SlashCountValidator,
        )

        field.onResult = AccessCodeErrorsViewHandler(this)
    }
}
