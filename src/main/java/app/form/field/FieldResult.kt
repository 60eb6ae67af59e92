/*
 * Holds a field's label, its captured value and the errors that validation appends.
 */
package app.form.field

class FieldResult<T : Any>(val name: String,  val value: FieldValue<T>?) {

    val errors = mutableListOf<FieldError>()

    override fun toString(): String {
        return if (errors.isEmpty()) "Success" else "${errors.size} errors"
    }
}
