/*
 * Checks the access-code length: the text goes through CertificateUtils.removeSlashes and is
 * accepted only if its length lies within the fragment's inputMinLength..inputMaxLength, both ends
 * inclusive.
 */
package app.auth.accesscode

import android.widget.EditText
import app.certificate.util.CertificateUtils

class AccessCodeLengthRule(private val host: AccessCodeErrorsBuilder) : (EditText) -> Boolean {
    override fun invoke(field: EditText): Boolean {
        val filteredInputAccessCode = CertificateUtils.removeSlashes(field.text.toString())
        val isValid = host.host.inputMinLength <= filteredInputAccessCode.length
                && host.host.inputMaxLength >= filteredInputAccessCode.length
        return isValid
    }
}
