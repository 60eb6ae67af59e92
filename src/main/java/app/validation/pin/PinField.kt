/*
 * Adapts a PinPadView to FormField, reading the entered pin as its value.
 */
package app.validation.pin

import app.ui.skinned.PinPadView
import app.form.ViewContainer
import app.form.field.FieldValue
import app.form.field.FormField
import app.form.field.TextFieldValue

class PinField(
    container: ViewContainer,
    view: PinPadView,
    name: String?
) : FormField<PinField, PinPadView, CharSequence>(container, view, name) {

    init {
        // Passes the unresolved description to the pad, or null when no errors remain.
        this.onResult = { _, errors ->
            view.setErrorText(errors.firstOrNull()?.description)
        }
    }

    override fun createFieldValue(fieldId: Int, fieldName: String): FieldValue<CharSequence>? {
        // When no pin has been entered, no field value is produced.
        return view.pin?.let {
            TextFieldValue(fieldId, fieldName, it)
        }
    }

}
