/*
 * Passes an EditText only when its whole text is three hyphen-joined groups of three uppercase
 * letters or digits, like AB1-2CD-3EF.
 */
package app.auth.accesscode

import android.widget.EditText

object AccessCodePatternValidator : (EditText) -> Boolean {

    override fun invoke(editTextField: EditText): Boolean {
        val codeString = editTextField.text.toString()
        val pattern = "^[A-Z0-9]{3}-[A-Z0-9]{3}-[A-Z0-9]{3}$".toPattern()
        return pattern.matcher(codeString).matches()
    }
}
