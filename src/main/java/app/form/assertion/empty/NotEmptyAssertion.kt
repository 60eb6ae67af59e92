/*
 * Fails an EditText whose text has length zero; text made only of spaces still passes, because
 * isNotEmpty does not trim.
 */
package app.form.assertion.empty

import android.widget.EditText
import app.form.assertion.Assertion
import sk.it.utils.StringResource

class NotEmptyAssertion : Assertion<EditText, NotEmptyAssertion>() {

       override val defaultDescription: StringResource
        get() = StringResource.Text("cannot be empty")

    override fun test(view: EditText): Boolean {
        return view.text.toString().isNotEmpty()
    }
}
