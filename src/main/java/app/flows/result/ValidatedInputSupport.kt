/*
 * Shorthands for adding a configured EditText field to a form and for setting a not-empty
 * assertion's error description.
 */
package app.flows.result

import android.widget.EditText
import app.form.assertion.empty.NotEmptyAssertion
import app.validation.edittext.EditTextField
import app.validation.form.Form
import sk.it.utils.StringResource

fun Form.addField(view: EditText, config: EditTextField.() -> Unit) = addField(view, builder = config)

fun NotEmptyAssertion.error(description: StringResource): NotEmptyAssertion = setDescription(description)
