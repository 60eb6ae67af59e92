/*
 * Records one failed assertion on a field: the view ID, the field label, the message and the class
 * of the assertion that failed. Equality and hashing use all four, so the same assertion type
 * failing on the same field with the same message gives equal errors, while toString shows only
 * the description.
 */
package app.form.field

import app.form.assertion.Assertion
import sk.it.utils.StringResource
import kotlin.reflect.KClass

class FieldError(val id: Int,val name: String, val description: StringResource, val assertionType: KClass<out Assertion<*, *>>) {

    override fun toString(): String {
        return "default description = $description"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FieldError) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (assertionType != other.assertionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + assertionType.hashCode()
        return result
    }
}
