/*
 * Base for a field bound to one view. validate runs its assertions in order, gathers each failure
 * into a FieldResult, and then reports through the form and the optional onResult callback.
 * Subclasses capture the view's value through createFieldValue. The form has to be set before
 * validate runs, or showErrors throws and the catch below absorbs the exception.
 */
package app.form.field

import android.view.View
import androidx.annotation.StringRes
import app.form.ViewContainer
import app.form.assertion.Assertion
import app.validation.form.ConditionList
import app.validation.form.Form

abstract class FormField<F : FormField<F, V, T>, V : View, T : Any> constructor(val container: ViewContainer, view: View, label: String? = null, @StringRes labelResource: Int? = null) {

    val view: V = view as V

    /**
     * Without a label, the field uses the view's resource entry name, or the no-ID placeholder
     * when the view has no ID.
     */
    val label = label ?: container.getResourceName(view.id)

    val assertions = mutableListOf<Assertion<V, *>>()

    val errorStore = ConditionList()

    internal lateinit var form: Form

    abstract fun createFieldValue(id: Int, name: String): FieldValue<T>?

    /** Add [Assertion] which tests the field's contents. If the [Assertion] fails, a [FieldError] is added to the validation error list. */
    fun <A : Assertion<V, *>> addAssertion(assertion: A): A {
        // Copies the conditions present at this moment, so conditions added later do not affect
        // this assertion.
        assertion.preconditions = errorStore.getConditions().toMutableList()
        assertions.add(assertion)
        return assertion
    }

    internal var onResult: ((V, List<FieldError>) -> Unit)? = null

    internal fun showErrors(validateAll: Boolean, errors: List<FieldError>) {
        // If the form is not showing errors, the flag is switched on just long enough to send
        // collectResult(true) to the listener, then switched off again.
        form.takeIf { !it.showErrors }?.apply {
            showErrors = true
            listener?.onValidated(collectResult(true))
            showErrors = false
        }
        form.submitWrapper?.apply {
            menuItem?.isEnabled = true
            view?.isEnabled = true
        }
        // Only single-field validation calls onResult.
        if (!validateAll) {
            onResult?.invoke(view, errors)
        }
    }

    /** Tests the field's contents against all [Assertion]s. */
    fun validate(validateAll: Boolean): FieldResult<T> {
        val resultObject = FieldResult<T>(label, createFieldValue(view.id, label))
        try {
            assertions.forEach { assertion ->
                if (assertion.preconditions?.isNotEmpty() == true) {
                    // The assertion is skipped, with no error, unless every precondition returns
                    // true.
                    if (assertion.preconditions?.all { it.invoke() } == true) {
                        if (assertion.test(view).not()) {
                            resultObject.errors.add(FieldError(view.id, label, assertion.description
                                    ?: assertion.defaultDescription, assertion::class))
                        }
                    }
                } else {
                    if (assertion.test(view).not()) {
                        resultObject.errors.add(FieldError(view.id, label, assertion.description
                                ?: assertion.defaultDescription, assertion::class))
                    }
                }
            }
            showErrors(validateAll, resultObject.errors)

        } catch (e: Exception) {
            // Any exception, such as an IOException from a test, leaves the result holding the
            // errors gathered so far.
            e.printStackTrace()
        }
        return resultObject
    }
}
