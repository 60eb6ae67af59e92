/*
 * Builds a Form over the fragment, its activity and its context, then applies builder.
 * requireActivity and requireContext throw IllegalStateException when the fragment is not
 * attached.
 */
package app.validation

import androidx.fragment.app.Fragment
import app.form.FragmentContainer
import app.validation.form.Form

fun Fragment.createForm(builder: Form.() -> Unit): Form =
    Form(FragmentContainer(this, requireActivity(), requireContext())).apply(builder)
