/*
 * Turns any lambda into an assertion on a view, and sets the caller's description at construction,
 * so the fallback default is rarely seen.
 */
package app.form.assertion

import android.view.View
import sk.it.utils.StringResource

class ViewAssertion<T : View>(assertionDescription: StringResource, val assertion: (T) -> Boolean) : Assertion<T, ViewAssertion<T>>() {

    init {
        setDescription(assertionDescription)
    }

       override val defaultDescription: StringResource
        get() = StringResource.Text("no description set")

    override fun test(view: T): Boolean = assertion(view)
}
