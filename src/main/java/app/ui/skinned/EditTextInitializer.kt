/*
 * Applies the SkinnableEditText XML attributes to an ErrorTextField's inner input, then installs
 * its focus listener. Attributes are read by index, and each default either keeps the input's
 * current setting or sets a fixed value.
 */
package app.ui.skinned

import android.content.res.Resources
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import app.ui.useStyledAttributes
import sk.it.greenpass.R
import sk.it.utils.StringResource

class EditTextInitializer(
    val view: ErrorTextField,
    private val attrs: AttributeSet,
) : () -> Unit {
    override fun invoke() {
        attrs.useStyledAttributes(
            view.context,
            R.styleable.SkinnableEditText,
        ) {
            val gravityAttr = it.getInt(4, Gravity.NO_GRAVITY)
            // Gravity.NO_GRAVITY is 0, so the default keeps the layout's own gravity.
            if (gravityAttr > 0) {
                view.customViewBinding.etInput.gravity = gravityAttr
            }

            val textId = it.getResourceId(0, Resources.ID_NULL)
            if (textId > 0) {
                view.inputHint = StringResource.StringIdResource(textId)
            } else {
                // No resource reference given, read the hint as a literal string
                val textString = it.getString(textId)
                if (textString != null) {
                    view.inputHint = StringResource.StringValueResource(textString)
                }
            }
            // An unset attribute keeps the input type the field already has.
            view.customViewBinding.etInput.inputType =
                it.getInt(2, view.customViewBinding.etInput.inputType)
            // Unlike input type, IME options are always overwritten, with 0 when unset.
            view.customViewBinding.etInput.imeOptions = it.getInt(3, 0)

            val maxLength = it.getInt(1, 0)
            // Zero adds no filter; a value such as 10 appends a 10-character cap to the existing
            // filters.
            if (maxLength != 0) {
                view.customViewBinding.etInput.filters += InputFilter.LengthFilter(maxLength)
            }

            // Error display stays enabled unless the attribute sets false.
            view.isErrorEnabled = it.getBoolean(5, true)
        }
        view.customViewBinding.etInput.onFocusChangeListener = FocusChangeListener(this)
    }
}
