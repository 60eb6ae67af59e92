/*
 * Adds a required-value rule to an input field. It reports the outcome by showing the first
 * error's description on the fragment's etInput.
 */
package app.flows.passv2

import app.flows.passv2.overview.withFragmentBinding
import app.validation.edittext.EditTextField
import sk.it.app.flows.pass_v2.VerificationFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

class EmptyInputValidator(private val owner: VerificationFragment) : (EditTextField) -> Unit {
    override fun invoke(field: EditTextField) {
        field.addPlainRule().setDescription(StringResource.StringIdResource(R.string.GeneralInputEmptyButRequiredError))

        field.onResult = { _, errors ->
            owner.withFragmentBinding {
                // An empty error list gives null here, which clears any error shown earlier.
                etInput.setError(errors.firstOrNull()?.description)
            }

        }

    }

}
