/*
 * Collects EditText fields, validates them together and can guard a submit view. addField needs
 * the container, so no field can be added once it is null. validateAll visits fields in insertion
 * order and merges their errors and values into one ValidationResult.
 */
package app.validation.form

import android.view.View
import android.widget.EditText
import app.form.ViewContainer
import app.form.field.FormField
import app.validation.edittext.EditTextField

class Form constructor(validationContainer: ViewContainer) {

    val fields = mutableListOf<FormField<*, *, *>>()
    var fieldIndex = -1
    var container: ViewContainer? = validationContainer
    var listener: ValidationCallback? = null
    var showErrors = false
    var submitWrapper: SubmitWrapper? = null

    fun addField(
        view: EditText,
        name: String? = null,
        notEmpty: Boolean = false,
        builder: EditTextField.() -> Unit
    ): FormField<*, *, *> {
        val container = container ?: throw IllegalStateException("Not attached, form has been destroyed.")
        val field = EditTextField(container, view, name)
        if (notEmpty) {
            // The non-blank condition is present only while the builder runs; it is then removed
            // itself, so conditions that the builder adds stay.
            val nonBlank: () -> Boolean = { view.text.trim().isNotEmpty() }
            field.errorStore.conditions.apply {
                add(nonBlank)
                builder(field)
                remove(nonBlank)
            }
        } else builder(field)
        field.form = this
        fields += field

        return field
    }

    fun bindSubmit(
        view: View,
        onSubmit: (ValidationResult) -> Unit
    ) {
        // Each click runs validateAll with errors hidden and calls onSubmit only when no errors
        // were collected.
        view.setOnClickListener {
            val result = validateAll()
            if (result.isValid) {
                onSubmit(result)
            }
        }
        // Keeps the view in a SubmitWrapper, which accepts a View in place of a MenuItem.
        this.submitWrapper = SubmitWrapper(view = view)
    }

    /**
     * Same as validateAll, except that showErrors is forwarded.
     */
    fun collectResult(showErrors: Boolean = false): ValidationResult = validateAll(showErrors)

    fun validateAll(
        showErrors: Boolean = false
    ): ValidationResult {
        val result = ValidationResult()
        // A field with the same name overwrites an earlier value in errorsByField; a null value
        // adds no entry.
        fields.forEach {
            val field = it.validate(showErrors)
            result.errors += field.errors
            field.value?.let { value ->
                result.errorsByField[field.name] = value
            }
        }
        return result
    }

}
