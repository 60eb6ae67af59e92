/*
 * Adds validation to the result fragment's input field when invoked with a Form. A required rule
 * comes first, then two matchers that share the birth-number error. The first bounds the length,
 * and the second allows at most one slash. onResult shows the first error, or clears it when the
 * list is empty.
 */
package app.flows.result

import android.widget.EditText
import app.certificate.util.removeSlashes
import app.flows.passv2.overview.withFragmentBinding
import app.form.field.FieldError
import app.validation.form.Form
import sk.it.app.flows.result.GreenPassResultFragment
import sk.it.utils.StringResource
import sk.it.greenpass.R

class ValidatedInputSetup(
  private val fragment: GreenPassResultFragment
): (Form) -> Unit {
  override fun invoke(form: Form) {
    form.addField(
      view = fragment.fragmentBinding.editText.input,
      config = {
        addPlainRule()
          .error(StringResource.StringIdResource(R.string.GeneralInputEmptyButRequiredError))
        addMatcher(
          StringResource.StringIdResource(R.string.OPS_ShowErrorBirthNumber)
        ) {
          // The limits are read at each validation, not at setup. For example, 10 remaining
          // characters pass when profileLimit ≤ 10 ≤ certificateLimit.
          removeSlashes(text.toString())
            .run {
              (fragment.profileLimit.value.toInt() <= length).and(
                fragment.certificateLimit.value.toInt() >= length
              )
            }
        }
        addMatcher(
          StringResource.StringIdResource(R.string.OPS_ShowErrorBirthNumber)
        ) {
          text
            .toString()
            .count { it == '/' } <= 1
        }
        onResult = { layout: EditText, errors: List<FieldError> ->
          fragment.withFragmentBinding {
            editText.setError(errors.firstOrNull()?.description)
          }
        }
      }
    )
  }

}
