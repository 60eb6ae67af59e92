/*
 * Carries a field's captured value with its KClass; toString prints only the value.
 */
package app.form.field

import kotlin.reflect.KClass

open class FieldValue<T : Any>(id: Int, name: String, open val value: T, val valueType: KClass<T>) {

    override fun toString(): String {
        return value.toString()
    }
}
