/*
 * Lets a plain lambda serve as a ValidationCallback by forwarding each result.
 */
package app.validation.form

class ValidationCallbackAdapter(
    private val callback: (ValidationResult) -> Unit
) : ValidationCallback {

    override fun onValidated(result: ValidationResult) {
        callback(result)
    }

}
