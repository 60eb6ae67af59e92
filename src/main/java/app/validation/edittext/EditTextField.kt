/*
 * Adapts an EditText to FormField: validation errors show through EditText.error, and the current
 * text becomes the field value.
 */
package app.validation.edittext

import android.widget.EditText
import app.form.ViewContainer
import app.form.assertion.ViewAssertion
import app.form.assertion.empty.NotEmptyAssertion
import app.form.field.FieldValue
import app.form.field.FormField
import app.form.field.TextFieldValue
import sk.it.utils.StringResource

open class EditTextField(
    container: ViewContainer,
    view: EditText,
    name: String?
) : FormField<EditTextField, EditText, CharSequence>(container, view, name) {

    init {
        // Shows the first error's resolved description, or clears the error with null when none
        // remain.
        this.onResult = { _, errors ->
            view.error = errors.firstOrNull()?.description?.resolve(view.context)
        }
    }

    override fun createFieldValue(fieldId: Int, fieldName: String): FieldValue<CharSequence>? {
        // If reading the text throws, the stack trace is printed and no value is produced.
        val text = try {
            view.text
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return text?.let {
            TextFieldValue(fieldId, fieldName, it)
        }
    }

    /**
     * Registers a rule evaluated with the EditText as receiver and returns it to the caller.
     */
    fun addMatcher(description: StringResource, matcher: EditText.() -> Boolean): ViewAssertion<EditText> {
        val rule = ViewAssertion(description, matcher)
        addAssertion(rule)
        return rule
    }

    fun addPlainRule(): NotEmptyAssertion {
        val rule = NotEmptyAssertion()
        addAssertion(rule)
        return rule
    }
}
