/*
 * Lets callers pass the fragment as an argument to build a Form.
 */
package core.lib.ui

import androidx.fragment.app.Fragment
import app.validation.createForm
import app.validation.form.Form

fun createForm(fragment: Fragment, builder: (Form) -> Unit): Form = fragment.createForm(builder)
