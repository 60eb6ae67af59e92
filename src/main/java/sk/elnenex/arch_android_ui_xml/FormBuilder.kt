/*
 * Builds a validation form for a fragment by running the builder through createForm.
 */
package sk.elnenex.arch_android_ui_xml

import androidx.fragment.app.Fragment
import app.validation.createForm
import app.validation.form.Form

fun Fragment.form(builder: Form.() -> Unit): Form = createForm(builder)
