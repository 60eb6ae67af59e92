/*
 * Prepares the result screen's user id field. It sets a hint, a number-only keyboard and a Done
 * action key, and attaches a long-click listener to the field's wrapper rather than its inner
 * input.
 */
package sk.it.cert_core.features.result

import android.text.InputType
import android.view.inputmethod.EditorInfo
import sk.it.cert_core.databinding.FragmentResultBinding
import sk.it.utils.StringResource
import sk.it.greenpass.R

object UserIdInputSetup : (FragmentResultBinding) -> Unit {
    override fun invoke(binding: FragmentResultBinding) {
        val editText = binding.etInput

        editText.setInputHint(StringResource.StringIdResource(R.string.GreenPassScanUserIdOnlineVerifyInputHint))

        editText.input.inputType = InputType.TYPE_CLASS_NUMBER
        editText.input.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setOnLongClickListener(UserIdLongClickListener(editText))
    }
}
