/*
 * Gathers errors and named field values; it is valid only when the error list is empty.
 */
package app.validation.form

import app.form.field.FieldError
import app.form.field.FieldValue

class ValidationResult {

    val errors = mutableListOf<FieldError>()
    val errorsByField = mutableMapOf<String, FieldValue<*>>()

    val isValid get() = errors.isEmpty()

}
