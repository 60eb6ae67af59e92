package app.flows.passv2

import app.flows.passv2.overview.withFragmentBinding
import app.validation.edittext.EditTextField
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Adds a required-input rule to a field and shows the field's first error on the owner's input
 * field.
 */
class EmptyInputValidator(private val owner: ValidationButton) : (EditTextField) -> Unit {
    override fun invoke(field: EditTextField) {
        field.addPlainRule().add(StringResource.StringIdResource(R.string.GeneralInputEmptyButRequiredError))

        field.onResult = { _, errors ->
            owner.holder.withFragmentBinding {
                // If errors is empty, firstOrNull gives null, and null is passed to setError.
                inputField.setError(errors.firstOrNull()?.description)
            }

        }

    }

}
