/*
 * A factory contract that builds a PIN form field and attaches it to a Form under a tag.
 */
package app.flows.pin

import app.form.field.FormField
import app.validation.form.Form

interface PinFormFactory {

    fun createPinForm(form: Form, tag: String): FormField<*, *, *>

    /**
     * attach only delegates to createPinForm.
     */
    fun attach(form: Form, tag: String): FormField<*, *, *> = createPinForm(form, tag)

}
