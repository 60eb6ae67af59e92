/*
 * Base for a validation rule on a value. The self type A lets setDescription chain on the concrete
 * subclass, and a description set there replaces defaultDescription when an error is built.
 */
package app.form.assertion

import sk.it.utils.StringResource
import java.io.IOException

abstract class Assertion<T : Any, A : Assertion<T, A>> {

    abstract val defaultDescription: StringResource

    @Throws(IOException::class)
    abstract fun test(value: T): Boolean

    internal var preconditions: List<() -> Boolean>? = null

    internal var description: StringResource? = null

    fun setDescription(value: StringResource): A {
        description = value
        @Suppress("UNCHECKED_CAST")
        return this as A
    }
}
