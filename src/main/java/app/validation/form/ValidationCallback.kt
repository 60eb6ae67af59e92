/*
 * Callback contract that receives a ValidationResult.
 */
package app.validation.form

interface ValidationCallback {
    fun onValidated(result: ValidationResult)
}
