/*
 * A text value whose equality, hashing and string form use id, name and value. Values are compared
 * with CharSequence equals, so a String and a StringBuilder with the same characters are not
 * equal.
 */
package app.form.field

class TextFieldValue(val id: Int, val name: String, override val value: CharSequence) : FieldValue<CharSequence>(id, name, value, CharSequence::class) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(id=$id, name=$name, value=$value)"
    }
}
