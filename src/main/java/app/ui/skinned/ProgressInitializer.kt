/*
 * Turns on state saving for a PinPadView and applies three SkinnablePinPadProgress flags: reset
 * error on input, clear input on error, and eye button visibility.
 */
package app.ui.skinned

import android.util.AttributeSet
import app.ui.extensions.visible
import app.ui.useStyledAttributes
import sk.it.greenpass.R

class ProgressInitializer(
    private val view: PinPadView,
    private val attrs: AttributeSet?,
) : () -> Unit {
    override fun invoke() {
        view.isSaveEnabled = true
        attrs.useStyledAttributes(
            view.context,
            R.styleable.SkinnablePinPadProgress,
        ) {
            view.resetErrorOnInput = it.getBoolean(1, false)
            view.clearInputOnError = it.getBoolean(0, false)
            // The eye button stays hidden unless the attribute is true.
            view.customViewBinding.ivShowPass.visible(it.getBoolean(2, false))
        }
    }
}
