package app.auth.accesscode

import android.widget.EditText
import app.certificate.util.CertificateUtils

class AccessCodeRangeValidator(private val host: AccessCodeFieldErrorsBuilder) : (EditText) -> Boolean {
    override fun invoke(field: EditText): Boolean {
        val filteredInputAccessCode = CertificateUtils.removeSlashes(field.text.toString())
        // The bounds are read through .value on every call; with min 4 and max 6, "12/3456"
        // passes.
        val minLength  : Int = host.host.fragment.inputMinLength.value
        val maxLength  : Int = host.host.fragment.inputMaxLength.value
        val isValid = minLength <= filteredInputAccessCode.length
                && maxLength >= filteredInputAccessCode.length
        return isValid
    }
}
