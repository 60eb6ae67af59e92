/*
 * Builds the PIN input field for a form. It binds the field to the pin pad view found in the
 * form's container, adds three assertions (non-empty, no character sequence, no repeated
 * characters) with their error texts, and registers the field on the form. The limits for the
 * sequence and repeat checks come from the security PIN policy in the remote app config, which is
 * read each time a field is created.
 */
package app.flows.pin

import android.view.View
import app.config.remote.AppConfigHolder
import app.form.ViewContainer
import app.form.assertion.pin.PinNotEmptyAssertion
import app.form.assertion.pin.RepeatedCharAssertion
import app.form.assertion.pin.SequenceAssertion
import app.form.field.FormField
import app.ui.skinned.PinPadView
import app.validation.form.Form
import app.validation.pin.PinField
import sk.it.greenpass.R
import sk.it.utils.StringResource

class PinFormFactoryImpl(private val configProvider: AppConfigHolder) : PinFormFactory {

    override fun createPinForm(form: Form, tag: String): FormField<*, *, *> {

        // A null container means the form has been torn down, so creation fails at once instead of
        // building a detached field.
        val container: ViewContainer = form.container ?: throw IllegalStateException("Form has been destroyed.")
        // The field needs the pin pad view. If that view is missing, the exception message
        // includes the resource name of the ID to aid diagnosis.
        val view: View = container.findView(R.id.pinpadprogress)
            ?: throw IllegalStateException("Unable to find a view by ID ${container.getIdName(R.id.pinpadprogress)} in the container.")

        // The container is read again here, and a second null check guards it.
        val pinField = PinField(
            form.container ?: throw IllegalStateException("Not attached, form has been destroyed."),
            view as PinPadView, tag
        )

        val notEmptyAssertion = PinNotEmptyAssertion()
        pinField.addAssertion(notEmptyAssertion)
        notEmptyAssertion.description = StringResource.StringIdResource(R.string.PinValidationEmptyError)


        // The sequence limit is one less than the policy's maxLength; for example, a maxLength of
        // 6 gives 5.
        val sequenceAssertion = SequenceAssertion(configProvider.getAppConfig().security.pinPolicy.maxLength - 1)
        pinField.addAssertion(sequenceAssertion)
        sequenceAssertion.description = StringResource.StringIdResource(R.string.PinValidationSequenceFoundError)


        // maxRepeats from the policy is passed through unchanged.
        val repeatedCharAssertion = RepeatedCharAssertion(configProvider.getAppConfig().security.pinPolicy.maxRepeats)
        pinField.addAssertion(repeatedCharAssertion)
        repeatedCharAssertion.description = StringResource.StringIdResource(R.string.PinValidationRepeatedCharsFoundError)

        // The field gets a back-reference to its form before it joins the form's field list.
        pinField.form = form
        form.fields.add(pinField)

        return pinField
    }

}
