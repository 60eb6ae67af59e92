/*
 * Uses the same inclusive length check as AccessCodeLengthRule, but takes its bounds from
 * host.owner.primaryConfig as the minimum and secondaryConfig as the maximum.
 */
package app.auth.accesscode

import android.widget.EditText
import app.certificate.util.CertificateUtils

class AccessCodeRangeValidator(private val host: UserIdErrorHandler) : (EditText) -> Boolean {
    override fun invoke(field: EditText): Boolean {
        val filteredInputAccessCode = CertificateUtils.removeSlashes(field.text.toString())
        val minLength  : Int = host.owner.primaryConfig
        val maxLength  : Int = host.owner.secondaryConfig
        // For example, with bounds 10 and 12, an 11-character filtered code passes and a
        // 13-character one fails.
        val isValid = minLength <= filteredInputAccessCode.length
                && maxLength >= filteredInputAccessCode.length
        return isValid
    }
}
